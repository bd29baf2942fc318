/*
 * Pairs a cart_id string with an int ifcart, both given at construction and still changeable
 * through setters. Neither value is checked, so a null cart_id or any int is accepted as is.
 */
package com.belvira.app.model.order;

import java.io.Serializable;

/**
 * 确认订单请求内容
 */
public class RequsetOrderConfirm implements Serializable {
    private String cart_id;
    private int ifcart;

    public RequsetOrderConfirm(String cart_id, int ifcart) {
        this.cart_id = cart_id;
        this.ifcart = ifcart;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public int getIfcart() {
        return ifcart;
    }

    public void setIfcart(int ifcart) {
        this.ifcart = ifcart;
    }
}
