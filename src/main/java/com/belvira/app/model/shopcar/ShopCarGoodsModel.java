/*
 * One goods line in a cart or order: cart id, goods id, name, image URL, quantity, price, spec
 * text and quantity rule. It is Serializable so it can be passed between screens.
 */
package com.belvira.app.model.shopcar;

import com.belvira.app.model.commonity.QuantityRule;

import java.io.Serializable;

//购物车商品
public class ShopCarGoodsModel implements Serializable {
    private long cart_id;
    private String goods_id;
    private String goods_name;
    private String goods_image_url;
    /**
     * Quantity is the only field with a setter, so the client can change it in place when the user
     * edits the amount.
     */
    private int goods_num;//数量
    private String goods_price;
    private String goods_spec;//规格
    /**
     * The quantity rule the item must follow, such as its minimum purchase amount.
     */
    private QuantityRule quantity_rule;

    public long getCart_id() {
        return cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public QuantityRule getQuantity_rule() {
        return quantity_rule;
    }

    @Override
    public String toString() {
        // Lists every field; the rule prints through its own toString and a missing value prints
        // as null.
        return "ShopCarGoodsModel{" +
                "cart_id=" + cart_id +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_image_url='" + goods_image_url + '\'' +
                ", goods_num=" + goods_num +
                ", goods_price='" + goods_price + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", quantity_rule=" + quantity_rule +
                '}';
    }
}
