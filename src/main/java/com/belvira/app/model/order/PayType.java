/*
 * One payment method, built by the client through its constructor rather than parsed from the
 * server.
 */
package com.belvira.app.model.order;

//支付方式
public class PayType {
    /**
     * The id picks the method: 1 is Alipay, 2 WeChat and 3 the wallet balance.
     */
    private long payment_id;//1 支付宝 2 微信 3 零钱
    private String payment_code;
    private String payment_name;

    public PayType(long payment_id, String payment_code, String payment_name) {
        this.payment_id = payment_id;
        this.payment_code = payment_code;
        this.payment_name = payment_name;
    }

    public long getPayment_id() {
        return payment_id;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPayment_name() {
        return payment_name;
    }
}
