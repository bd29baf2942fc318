package com.belvira.app.util;

/**
 * 事件总线分配编号从1000开始
 *
 */
public class RxBusCode {
    /**
     * 跳转到登陆
     */
    public final static int TO_LOGIN = 1000;

    /**
     * 商品详情中的
     * specId
     */
    public final static int SPECS_COMMONITY_INFO = 1001;

    /**
     * 刷新订单收获地址地址列表
     */
    public final static int REFRESH_ADDRESS_LIST = 1002;

    /**
     * 订单选择地址
     */
    public final static int SELECT_ADDDRESS_ORDER = 1003;

    /**
     * 首页刷新购物车信息
     */
    public final static int REFRESH_SHOP_CAR_NUMBER = 1004;

    /**
     * 刷新订单列表
     */

    public final static int REFRESH_ORDER_LIST = 1005;

    /**
     * 登陆成功
     */
    public final static int LOGIN_IN = 1006;


    /**
     * 退出登陆
     */
    public final static int LOGIN_OUT = 1007;

    /**
     * 微信支付失败
     */
    public final static int WECHAT_PAY_FAIL = 1008;
    /**
     * 微信支付成功
     */
    public final static int WECHAT_PAY_SUCCESS = 1009;
    /**
     * 支付成功
     */
    public final static int PAY_SUCCESS = 1010;
    /**
     * 支付失败
     */
    public final static int PAY_FAIL = 1011;
    /**
     * 填加银行卡回掉刷新
     */
    public final static int REFRESH_BANK_LIST = 1012;

    /**
     * 刷新购物车
     */
    public final static int REFRESH_SHOP_CAR = 1013;

    /**
     * 刷新一个购物车
     */
    public final static int REFRESH_SHOP_CAR_ONE = 1014;

    /**
     * 刷新我的财务接口
     */
    public final static int REFRESH_MY_MONEY = 1015;
}
