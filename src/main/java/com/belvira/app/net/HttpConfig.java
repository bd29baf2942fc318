/*
 * Gathers the app's network addresses as string constants. ROOT_HTTP is built from ROOT_IP, and
 * most endpoints are ROOT_HTTP followed by an act=...&op=... query string, so changing ROOT_IP
 * moves all of them at once. ROOT_IMAGE, CHECKWALLETBALANCE, DOCUMENT and DOCUMENT_CONCEAL are
 * written out in full and do not follow ROOT_IP. Every field is static final and built only from
 * literals and other constants, so each is a compile-time constant that Java copies into the
 * classes that use it.
 */
package com.belvira.app.net;

//网络地址
public class HttpConfig {
    /**
     * Base host with a trailing slash, which ROOT_HTTP relies on when it adds its path without a
     * separator. Classes compiled against the old value keep that copy until they are recompiled,
     * because the constant is inlined.
     */
    public static final String ROOT_IP = "https://www.shop-portal.example/";
    /**
     * Ends in a question mark, so each endpoint only appends its parameters. For example,
     * ROOT_HTTP plus "act=goods&op=goods_list" gives one query string. GOODS_BODY ends with
     * "goods_id=", so callers add the id: GOODS_BODY + "42" ends in "&goods_id=42".
     */
    public static final String ROOT_HTTP = ROOT_IP + "mobile/index.php?";
    /**
     * A fixed string constant; it is not built from any other field here, and like the rest it is
     * inlined into the classes that use it.
     */
    public static final String EQUIPMENTID = "12345";

    //图片根路径
    public static final String ROOT_IMAGE = "https://images.shop-portal.example/";
    //查询钱包余额
    public static final String CHECKWALLETBALANCE = "https://www.wallet-api.example/api/shopManager/checkWalletBalance";
    //===============================APP====================================%
    //首页
    public static final String HOME_INDEX = HttpConfig.ROOT_HTTP + "act=app&op=home_index";
    //首页限时抢购
    public static final String HOME_GROUPBUY = HttpConfig.ROOT_HTTP + "act=app&op=home_groupbuy";

    //首页热销商品
    public static final String HOME_SALESGOODS = HttpConfig.ROOT_HTTP + "act=app&op=home_salesGoods";
    //功能目录
    public static final String GOODS_CATEGORYS = HttpConfig.ROOT_HTTP + "act=app&op=goods_categorys";
    //搜索关键字列表
    public static final String SEARCH_KEY_LIST = HttpConfig.ROOT_HTTP + "act=index&op=search_key_list";
    //商品列表
    public static final String GOODS_LIST = HttpConfig.ROOT_HTTP + "act=goods&op=goods_list";
    //商品详情
    public static final String GOODS_DETAIL = HttpConfig.ROOT_HTTP + "act=goods&op=goods_detail";
    //商品价格计算
    public static final String GOODS_INFO_CALC = HttpConfig.ROOT_HTTP + "act=goods&op=calc";
    //商品详情页内容
    public static final String GOODS_BODY = HttpConfig.ROOT_HTTP + "act=goods&op=goods_body&goods_id=";
    //登录
    public static final String LOGIN = HttpConfig.ROOT_HTTP + "act=login";
    //用户信息请求
    public static final String MEMBER_INDEX = HttpConfig.ROOT_HTTP + "act=member_index";
    //订单列表请求
    public static final String ORDER_LIST = HttpConfig.ROOT_HTTP + "act=app&op=order_list";
    //订单详情请求
    public static final String ORDER_INFO = HttpConfig.ROOT_HTTP + "act=member_order&op=order_info";
    //立即申请佣金接口
    public static final String BEGINCOMMISSION = HttpConfig.ROOT_HTTP + "act=member_order&op=beginCommission";
    //佣金记录列表页
    public static final String COMMISSION_LIST = HttpConfig.ROOT_HTTP + "act=member_order&op=commission_list";
    //佣金审核列表
    public static final String COMMISSION_APPLY_LIST = HttpConfig.ROOT_HTTP + "act=member_order&op=commission_apply_list";
    //余额接口
    public static final String AJAXTOCOMMISSION = HttpConfig.ROOT_HTTP + "act=member_order&op=ajaxToCommission";
    //兑换rbc接口
    public static final String AJAXTOXTCOMMISSION = HttpConfig.ROOT_HTTP + "act=member_order&op=ajaxToXTCommission";


    //升级兑换列表
    public static final String XT_CA_LIST = HttpConfig.ROOT_HTTP + "act=member_order&op=xt_ca_list";
    //升级兑换记录列表界面
    public static final String XT_COMMISSION_LIST = HttpConfig.ROOT_HTTP + "act=member_order&op=xt_commission_list";
    //确认订单请求
    public static final String ORDER_CONFIRM = HttpConfig.ROOT_HTTP + "act=app&op=order_confirm";

    //获取会员支付信息
    public static final String BUY_STEP2 = HttpConfig.ROOT_HTTP + "act=member_buy&op=buy_step2";
    //取消订单
    public static final String ORDER_CANCEL = HttpConfig.ROOT_HTTP + "act=app&op=order_cancel";
    //配送确认
    public static final String ORDER_DELIVERY = HttpConfig.ROOT_HTTP + "act=app&op=order_delivery";
    //确认收货
    public static final String ORDER_RECEIVE = HttpConfig.ROOT_HTTP + "act=member_order&op=order_receive";
    //提交支付请求
    public static final String PAY_REQUESTS = HttpConfig.ROOT_HTTP + "act=app&op=pay_requests";
    //惠美元详情
    public static final String WALLET_INDEX = HttpConfig.ROOT_HTTP + "act=member_wallet&op=wallet_index";
    //获取超级钱包可提现列表的接口
    public static final String MEMBER_WALLET_CHAINLIST = HttpConfig.ROOT_HTTP + "act=member_wallet&op=chainList";
    //惠美元明细
    public static final String POCKETMONEYLIST = HttpConfig.ROOT_HTTP + "act=member_wallet&op=pocketMoneyList";
    //链动明细列表接口
    public static final String EXTENSIONCHAINLIST = HttpConfig.ROOT_HTTP + "act=member_wallet&op=extensionChainList";
    //会员记录查询推荐人信息接口
    public static final String MEMBER_WALLET_GETREFERRER = HttpConfig.ROOT_HTTP + "act=member_wallet&op=getReferrer";
    //提取营销积分入账yong流量接口
    public static final String MEMBER_WALLET_TOPDCASH = HttpConfig.ROOT_HTTP + "act=member_wallet&op=toPdCash";
    //会员记录查询优惠劵记录接口
    public static final String GETMEMBERCOUPON = HttpConfig.ROOT_HTTP + "act=member_wallet&op=getMemberCoupon";
    //查询彩虹明细
    public static final String RAINBOWS_LOG = HttpConfig.ROOT_HTTP + "act=member_wallet&op=rainbows_log";
    //惠美元列表接口
    public static final String MEMBER_WALLET_GETMBILLLIST = HttpConfig.ROOT_HTTP + "act=member_wallet&op=getMbillList";
    //全部账单列表接口
    public static final String MEMBER_WALLET_GETALLBILLLIST = HttpConfig.ROOT_HTTP + "act=member_wallet&op=getAllbillList";


    //检查手机是否注册
    public static final String MEMBER_CHECKMOBILE = HttpConfig.ROOT_HTTP + "act=app&op=member_checkmobile";

    //提交短信验证
    public static final String MEMBER_CHECKSMS = HttpConfig.ROOT_HTTP + "act=app&op=member_checksms";

    //获取用户验证码
    public static final String MEMBER_SMS = HttpConfig.ROOT_HTTP + "act=app&op=member_sms";

    //重置安全支付密码
    public static final String MEMBER_RESETPAYPWD = HttpConfig.ROOT_HTTP + "act=app&op=member_resetpaypwd";

    //支付密码验证
    public static final String BANK_PAY_PASSWROD = HttpConfig.ROOT_HTTP + "act=app&op=member_authpay";

    //修改手机号码
    public static final String MEMBER_REBINDMOBILE = HttpConfig.ROOT_HTTP + "act=app&op=member_rebindmobile";

    //会员相册
    public static final String MEMBER_SNSALBUM = HttpConfig.ROOT_HTTP + "act=app&op=member_snsalbum";

    //会员等级
    public static final String MEMBER_VIP = HttpConfig.ROOT_HTTP + "act=app&op=member_vip";

    //获取银行卡
    public static final String BANKCARD = HttpConfig.ROOT_HTTP + "act=member_index&op=bankCard";
    //获取银行卡名称列表
    public static final String BANKCARD_NAMES = HttpConfig.ROOT_HTTP + "act=app&op=bankcard_names";
    //    银行卡新增
    public static final String BANKCARD_SAVE = HttpConfig.ROOT_HTTP + "act=app&op=bankcard_save";

    //获取区域列表
    public static final String AREA_LIST = HttpConfig.ROOT_HTTP + "act=area&op=area_list";
    //收货地址列表
    public static final String ADDRESS_LIST = HttpConfig.ROOT_HTTP + "act=member_address&op=address_list";
    //编辑收货地址
    public static final String ADDRESS_EDIT = HttpConfig.ROOT_HTTP + "act=app&op=address_edit";
    //删除收货地址
    public static final String ADDRESS_DEL = HttpConfig.ROOT_HTTP + "act=member_address&op=address_del";

    //保存会员认证信息
    public static final String SAVE_MEMBER = HttpConfig.ROOT_HTTP + "act=member_authentication&op=save_member";
    //会员认证
    public static final String MEMBER_AUTHENTICATION = HttpConfig.ROOT_HTTP + "act=member_authentication&op=index";

    //购物车列表
    public static final String CART_LIST = HttpConfig.ROOT_HTTP + "act=member_cart&op=cart_list";
    //购物车数量
    public static final String CART_COUNT = HttpConfig.ROOT_HTTP + "act=member_cart&op=cart_count";
    //添加进购物车
    public static final String CART_ADD = HttpConfig.ROOT_HTTP + "act=member_cart&op=cart_add";
    /**
     * Follows the same pattern as CART_LIST, CART_COUNT and CART_ADD with act=member_cart, whereas
     * the batch delete after it uses act=app. Changing the act value for one cart operation does
     * not affect the others.
     */
    public static final String CART_EDIT_QUANTITY = HttpConfig.ROOT_HTTP + "act=member_cart&op=cart_edit_quantity";
    //    批量删除
    public static final String CART_BATCHDEL = HttpConfig.ROOT_HTTP + "act=app&op=cart_batchDel";
    //    检验是否是推荐人
    public static final String PUBLIC_CHECKRECOMMENDER = HttpConfig.ROOT_HTTP + "act=app&op=public_checkRecommender";
    //定义默认的推荐人
    public static final String DEFAULT_INVITER = HttpConfig.ROOT_HTTP + "act=connect&op=default_inviter";
    //软件更新
    public static final String PUBLIC_VERSIONS = HttpConfig.ROOT_HTTP + "act=app&op=public_versions";
    //注册
    public static final String SMS_REGISTER = HttpConfig.ROOT_HTTP + "act=connect&op=sms_register";
    //获取验证码
    public static final String GET_SMS_CAPTCHA = HttpConfig.ROOT_HTTP + "act=connect&op=get_sms_captcha";

    //校验验证码
    public static final String CHECK_SMS_CAPTCHA = HttpConfig.ROOT_HTTP + "act=connect&op=check_sms_captcha";

    //文章列表
    public static final String ARTICLE_LIST = HttpConfig.ROOT_HTTP + "act=article&op=article_list";
    //文章详情
    public static final String ARTICLE_SHOW = HttpConfig.ROOT_HTTP + "act=article&op=article_show";

    /**
     * 设置/修改提现支付密码
     */
    public static final String FIND_PASSWORD = ROOT_HTTP + "act=connect&op=find_password";

    //开启超级钱包接口
    public static final String  BEGINCHAINPAY=HttpConfig.ROOT_HTTP+"act=member_wallet&op=beginChainPay";

    //    ============================================================静态html=============================================================
    //规则,佣金
    public static final String DOCUMENT = "http://www.shop-portal.example/wap/tmpl/member/document.html";
    //    规则，注册
    public static final String DOCUMENT_CONCEAL = "http://www.shop-portal.example/shop/templates/default/home/conceal.html";
}
