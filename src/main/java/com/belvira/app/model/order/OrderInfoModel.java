/*
 * Full detail of one order, all as strings: state text, receiver name, phone and address, store
 * name, and goods, shipping, voucher and order amounts.
 */
package com.belvira.app.model.order;

import com.belvira.app.model.shopcar.ShopCarGoodsModel;

import java.util.List;

//订单详情
public class OrderInfoModel {
    private String state_desc;
    private String reciver_name;
    private String reciver_phone;
    private String reciver_addr;
    private String store_name;
    private String goods_amount;
    private String shipping_fee;
    private String order_amount;
    private String voucher_amount;
    /**
     * The order's add, payment, shipping and finish times, each a string.
     */
    private String add_time;
    private String payment_time;
    private String shipping_time;
    private String finnshed_time;
    private String order_sn;
    /**
     * Each line item reuses the cart goods model, so the same views can show cart items and order
     * items.
     */
    private List<ShopCarGoodsModel> goods_list;

    public String getState_desc() {
        return state_desc;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public String getReciver_phone() {
        return reciver_phone;
    }

    public String getReciver_addr() {
        return reciver_addr;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public List<ShopCarGoodsModel> getGoods_list() {
        return goods_list;
    }
}
