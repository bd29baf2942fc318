/*
 * Holds fixed codes for payment methods, payment channels, order statuses and order types,
 * compared against elsewhere.
 */
package com.belvira.app.util;

public class Constants {

    public final static int INTEGRAL_PAY = 1;
    public final static int ALI_PAY = 2;
    public final static int WECHAT_PAY = 3;
    /**
     * A second numbering: WeChat and Ali swap values here relative to the group above, so codes
     * from the two groups must not be mixed.
     */
    public final static int PAYED_BY_CARD = 1;
    public final static int PAYED_BY_WECHAT = 2;
    public final static int PAYED_BY_ALI = 3;

    public final static String ORDER_STATUS_NOT_PAY = "state_new";
    public final static String ORDER_STATUS_ALREADY_DELIVERY = "state_send";
    public final static String ORDER_STATUS_COMPLETE = "state_noeval";
    public final static String ORDER_STATUS_WAIT_DELIVERY = "state_nosend";
    public final static String ORDER_STATUS_CLOSE = "04";
    public final static String ORDER_STATUS_ALL_ORDER = "";


    public final static int ORDER_TYPE_DEPOSIT = 0;
    public final static int ORDER_TYPE_FULL = 1;
    public final static int ORDER_TYPE_ASSOCIATION = 2;

}
