/*
 * Describes one store's share of a cart: its goods as ShopCarGoodsModel items, the store's name,
 * its available vouchers, and freight and totals kept as strings plus an int goods count. The
 * getters and setters only read and assign fields, so nothing ties these figures together or to
 * the cart-wide values in StoreCart. For example, if freight is "10" and store_goods_total is
 * "90", no code here produces a combined 100. toString prints every field and delegates to the
 * list elements for their text.
 */
package com.belvira.app.model.order;

import com.belvira.app.model.shopcar.ShopCarGoodsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes goods_list and store_voucher_list, so each element class
 * must be Serializable or the write throws NotSerializableException.
 */
public class StoreCartList implements Serializable {
    private List<ShopCarGoodsModel> goods_list;
    private String store_goods_total;
    private String store_name;
    /**
     * May be null or empty when a store has no vouchers; callers that iterate it need to handle
     * both cases.
     */
    private List<StoreVoucherInfo> store_voucher_list;
    private String freight;
    /**
     * Same name as the count in StoreCart but a separate field; no code sums the per-store counts
     * into that one.
     */
    private int order_goods_number;
    private String sum_pice;

    public int getOrder_goods_number() {
        return order_goods_number;
    }

    public void setOrder_goods_number(int order_goods_number) {
        this.order_goods_number = order_goods_number;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public List<ShopCarGoodsModel> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ShopCarGoodsModel> goods_list) {
        this.goods_list = goods_list;
    }

    public String getStore_goods_total() {
        return store_goods_total;
    }

    public void setStore_goods_total(String store_goods_total) {
        this.store_goods_total = store_goods_total;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<StoreVoucherInfo> getStore_voucher_list() {
        return store_voucher_list;
    }

    public void setStore_voucher_list(List<StoreVoucherInfo> store_voucher_list) {
        this.store_voucher_list = store_voucher_list;
    }

    public String getSum_pice() {
        return sum_pice;
    }

    public void setSum_pice(String sum_pice) {
        this.sum_pice = sum_pice;
    }

    @Override
    public String toString() {
        return "StoreCartList{" +
                "goods_list=" + goods_list +
                ", store_goods_total='" + store_goods_total + '\'' +
                ", store_name='" + store_name + '\'' +
                ", store_voucher_list=" + store_voucher_list +
                ", freight='" + freight + '\'' +
                ", order_goods_number=" + order_goods_number +
                ", sum_pice='" + sum_pice + '\'' +
                '}';
    }
}
