/*
 * Wraps one OrderInfoModel behind a getter and setter, with no checks; it stays null until set.
 */
package com.belvira.app.model.order;

/**
 * 订单详情
 */
public class NetOrderInfo {
    private OrderInfoModel order_info;

    public OrderInfoModel getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoModel order_info) {
        this.order_info = order_info;
    }
}
