/*
 * One order in the order list, with its goods, id, state code and text, store name, and goods and
 * order amounts.
 */
package com.belvira.app.model.order;

import com.belvira.app.model.shopcar.ShopCarGoodsModel;

import java.util.List;

//订单
public class OrderList {
    /**
     * Line items reuse the cart goods model, like the order detail.
     */
    private List<ShopCarGoodsModel> extend_order_goods;
    private String order_id;
    /**
     * The numeric state drives the logic; per the comment, 10 awaits payment, 20 shipping, 30
     * receipt and 40 review, and 50 is finished.
     */
    private int order_state;//10 待付款 20 待发货 30 待收货 40 待评价 50 已完成
    private String state_desc;
    private String store_name;
    private String goods_amount;
    private String order_amount;
    /**
     * The item total has a setter so the client can fill it in, for example from the line items'
     * quantities.
     */
    private int sum_number;//商品总数

    public List<ShopCarGoodsModel> getExtend_order_goods() {
        return extend_order_goods;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_state() {
        return order_state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getSum_number() {
        return sum_number;
    }

    public void setSum_number(int sum_number) {
        this.sum_number = sum_number;
    }
}
