/*
 * Orders grouped under one payment number, with the amount paid, the payment code and a total
 * goods count.
 */
package com.belvira.app.model.order;

import java.util.List;

//订单组(同一支付单号)
public class OrderGroupList {
    private List<OrderList> order_list;
    private String pay_amount;
    private String pay_sn;
    private String payment_code;
    /**
     * This total has a setter, so the client can fill it in, for example by adding up the counts
     * of each order in the list.
     */
    private int sum_number;//商品总数

    public List<OrderList> getOrder_list() {
        return order_list;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public int getSum_number() {
        return sum_number;
    }

    public void setSum_number(int sum_number) {
        this.sum_number = sum_number;
    }
}
