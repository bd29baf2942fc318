/*
 * Holds one cart summary: a list of StoreCartList entries, address data in two forms (AddressInfo
 * and AddressApi), money totals kept as strings and an int goods count. Every getter and setter
 * just reads or assigns its field with no checks, so a field stays null, or 0 for the count, until
 * set. toString prints all seven fields and relies on the nested objects' own toString for the
 * list and addresses.
 */
package com.belvira.app.model.order;

import com.belvira.app.model.my.AddressInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the list and both address objects, so any of those
 * whose class is not Serializable makes the whole write fail with NotSerializableException.
 */
public class StoreCart implements Serializable {
    private List<StoreCartList> store_cart_list;
    private AddressInfo address_info;
    /**
     * Money values are plain strings here, so nothing is parsed, added or rounded; a caller has to
     * convert them before doing any arithmetic.
     */
    private String order_amount;
    private String vat_hash;
    private AddressApi address_api;
    /**
     * Counted separately from the list contents; nothing in this class keeps it equal to the
     * number of goods across store_cart_list.
     */
    private int order_goods_number;
    private String sum_pice;

    public AddressApi getAddress_api() {
        return address_api;
    }

    public void setAddress_api(AddressApi address_api) {
        this.address_api = address_api;
    }

    public String getSum_pice() {
        return sum_pice;
    }

    public void setSum_pice(String sum_pice) {
        this.sum_pice = sum_pice;
    }

    public int getOrder_goods_number() {
        return order_goods_number;
    }

    public void setOrder_goods_number(int order_goods_number) {
        this.order_goods_number = order_goods_number;
    }

    public List<StoreCartList> getStore_cart_list() {
        return store_cart_list;
    }

    public void setStore_cart_list(List<StoreCartList> store_cart_list) {
        this.store_cart_list = store_cart_list;
    }

    public AddressInfo getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfo address_info) {
        this.address_info = address_info;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getVat_hash() {
        return vat_hash;
    }

    public void setVat_hash(String vat_hash) {
        this.vat_hash = vat_hash;
    }

    @Override
    public String toString() {
        return "StoreCart{" +
                "store_cart_list=" + store_cart_list +
                ", address_info=" + address_info +
                ", order_amount='" + order_amount + '\'' +
                ", vat_hash='" + vat_hash + '\'' +
                ", address_api=" + address_api +
                ", order_goods_number=" + order_goods_number +
                ", sum_pice='" + sum_pice + '\'' +
                '}';
    }
}
