/*
 * Holds a single pay_string value, which is null until setPay_string assigns it.
 */
package com.belvira.app.model.order;

/**
 * 确认订单,返回支付信息
 */
public class NetPayModel {
    private String pay_string;

    public String getPay_string() {
        return pay_string;
    }

    public void setPay_string(String pay_string) {
        this.pay_string = pay_string;
    }
}
