/*
 * Read-only product info from the server: id, name, slogan, sale and market price, and the rule
 * for the minimum purchase quantity.
 */
package com.belvira.app.model.commonity;

//商品信息
public class CommonityInfoModel {
    private String goods_id;
    private String goods_name;//商品名
    private String goods_jingle;//广告词
    /**
     * Prices are kept as the strings the server sent; nothing here parses them into numbers.
     */
    private String goods_price;//价格
    private String goods_marketprice;//市场价
    private QuantityRule quantityRule;//起购数量规则

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_jingle() {
        return goods_jingle;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public QuantityRule getQuantityRule() {
        return quantityRule;
    }

    @Override
    public String toString() {
        // Lists every field, printing the quantity rule through its own toString; a missing field
        // prints as null.
        return "CommonityInfoModel{" +
                "goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_jingle='" + goods_jingle + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", goods_marketprice='" + goods_marketprice + '\'' +
                ", quantityRule=" + quantityRule +
                '}';
    }
}
