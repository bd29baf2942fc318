/*
 * The reply to an order submission: total amount, payment number and the payment string.
 */
package com.belvira.app.model.order;

//提交订单
public class NetSubmitOrderModel {
    private String order_amount;
    private String pay_sn;
    private String pay_string;

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public String getPay_string() {
        return pay_string;
    }
}
