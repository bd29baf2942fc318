/*
 * Builds the request parameters for the app's backend calls and hands each set, with its endpoint
 * and the caller's BaseResultCallback, to one of RequestHelper's static senders. Every method is
 * static and keeps no state: it creates a new HashMap on each call, fills it under the exact key
 * names the server reads, and returns without waiting, so results reach the caller only through
 * the callback. The transport is chosen per endpoint. Most catalogue, article, area and captcha
 * reads use exeHttpGetParams. Cart, order, address and wallet calls use exeFormHttpPostParams, and
 * the album upload uses postFile. Nothing here enforces an order between calls, such as checking a
 * captcha before registering; each method only forwards what it is given.
 */
package com.belvira.app.net;

import com.belvira.app.net.callback.BaseResultCallback;
import com.belvira.app.util.AppLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求工具
 */

public class RequestAPI {

    /**
     * A null params is replaced with an empty map, so RequestHelper always receives a map here. A
     * non-null map from the caller is passed on as the same object rather than a new one built in
     * this method.
     */
    public static void post(String apiUrl, Map<String, Object> params, BaseResultCallback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        RequestHelper.exeHttpPostParams(apiUrl, params, callback);
    }

    /**
     * Sends no parameters beyond what apiUrl already contains. An empty map, never null, is always
     * passed, which matches the guarantee post gives for a null argument.
     */
    public static void get(String apiUrl, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeHttpGetParams(apiUrl, params, callback);
    }

    /**
     * Unlike post, this does not substitute an empty map for null. A null params reaches
     * exeFormPut unchanged, and what happens then is up to that helper.
     */
    public static void putForm(String apiUrl, Map<String, Object> params, BaseResultCallback callback) {
        RequestHelper.exeFormPut(apiUrl, params, callback);
    }

    /**
     * 登陆接口
     *
     * @param phone
     * @param password
     * @param callback
     */
    public static void login(String phone, String password, BaseResultCallback callback) {
        // The phone argument is stored under the key "username", not "phone", so renaming the
        // parameter must not change the key. Both credentials go out through the form POST helper,
        // the same one sms_register and find_password use.
        Map<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=login", params, callback);
    }

    /**
     * 获取验证码接口
     *
     * @param type      接口种类
     * @param phone     手机号码
     * @param callback
     */
    public static void get_sms_captcha(int type, String phone, BaseResultCallback callback) {
        // The type goes into the map as a boxed Integer, whereas the check_sms_captcha overloads
        // send their type as a String. The GET helper receives both type and phone.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("phone", phone);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=connect&op=get_sms_captcha", params, callback);
    }

    /**
     * 验证码判断接口
     *
     * @param phone       手机号
     * @param captcha     验证码
     * @param recommanduser 推荐人
     * @param callback
     */
    public static void check_sms_captcha(String phone, String captcha, String recommanduser, BaseResultCallback callback) {
        // This overload hard-codes type as the string "1" and adds recommanduser. The int overload
        // further down lets the caller pick the type but sends no referrer field. Both hit the
        // same endpoint, so the overload chosen decides whether recommanduser is included at all.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("recommanduser", recommanduser);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=connect&op=check_sms_captcha", params, callback);
    }

    /**
     * 注册接口
     *
     * @param phone            注册手机号
     * @param captcha          注册验证码
     * @param username         注册用户名
     * @param password         注册密码
     * @param recommanduser    推荐人
     * @param callback
     */
    public static void sms_register(String phone, String captcha, String username, String password, String recommanduser, BaseResultCallback callback) {
        // All five fields are put in the map even when some are null or empty, because HashMap
        // accepts null values. No field is checked here, so any pairing of captcha with phone is
        // only what the caller supplies.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("username", username);
        params.put("password", password);
        params.put("recommanduser", recommanduser);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=connect&op=sms_register", params, callback);
    }

    /**
     * 验证验证码接口
     *
     * @param type     验证码种类
     * @param phone   手机号码
     * @param captcha 验证码
     * @param callback
     */
    public static void check_sms_captcha(int type, String phone, String captcha, BaseResultCallback callback) {
        // The expression type + "" turns the int into its decimal string; for example, type 2
        // becomes "2". This overload therefore sends a String, like the fixed "1" in the other
        // overload, rather than a boxed Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type + "");
        params.put("phone", phone);
        params.put("captcha", captcha);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=connect&op=check_sms_captcha", params, callback);
    }

    /**
     * 找回密码接口
     *
     * @param phone    手机号码
     * @param captcha  短信验证码
     * @param password 要修改的密码
     * @param callback
     */
    public static void find_password(String phone, String captcha, String password, BaseResultCallback callback) {
        // A HashMap does not keep insertion order, so the order of these puts, here and in every
        // other method, has no bearing on the order of fields in the request.
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        params.put("phone", phone);
        params.put("captcha", captcha);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=connect&op=find_password", params, callback);
    }

    /**
     * 推荐人信息查询
     *
     * @param invite_code  邀请码
     * @param callback
     */
    public static void public_checkrecommender(String invite_code,  BaseResultCallback callback) {
        // The invite code is the only field. A null code is stored as a null value, not dropped,
        // so the key is still present in the map handed to the helper.
        Map<String, Object> params = new HashMap<>();
        params.put("invite_code", invite_code);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=public_checkRecommender", params, callback);
    }

    /**
     * 获取默认推荐人信息接口
     * @param callback
     */
    public static void default_inviter(BaseResultCallback callback) {
        // An empty map still produces a form POST. The request carries no fields, so the URL alone
        // identifies what is asked for.
        Map<String, Object> params = new HashMap<>();
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=connect&op=default_inviter", params, callback);
    }

    /**
     * 会员中心数据
     * @param callback
     */
    public static void member_index(BaseResultCallback callback) {
        // This member read goes through the GET helper with an empty map, while most member and
        // wallet reads below use form POST. Swapping the helper would change the HTTP method the
        // server receives.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=member_index", params, callback);
    }

    /**
     * 首页数据接口
     * @param callback
     */
    public static void home_index(BaseResultCallback callback) {
        // No parameters are sent. The response reaches the caller only through the callback, like
        // every other call in this class.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=home_index", params, callback);
    }

    /**
     * 商品排序/搜索
     * @param keyword 搜索关键字
     * @param curpage 页码
     * @param callback
     */
    public static void goods_list(String keyword, int curpage, int page, BaseResultCallback callback) {
        // Both page and curpage are sent. The Javadoc names curpage as the page number, and page
        // is forwarded exactly as given. classfy_goods_list targets the same goods_list op but
        // uses form POST and gc_id_2 instead of keyword.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("curpage", curpage);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=goods&op=goods_list", params, callback);
    }

    /**
     * 获取文章列表
     * @param callback
     */
    public static void article_list(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // ac_id is fixed at 1, so every call asks for the same category id and callers cannot
        // choose another one.
        params.put("ac_id", 1);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=article&op=article_list", params, callback);
    }

    /**
     * 文章内容
     * @param articleId
     * @param callback
     */
    public static void article_show(String articleId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The article id is kept as the caller's String, with no parsing or trimming here.
        params.put("article_id", articleId);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=article&op=article_show", params, callback);
    }

    /**
     * 团购列表
     * @param curpage
     * @param callback
     */
    public static void home_groupbuy(int curpage, int page, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // home_groupbuy and home_salesgoods build identical page and curpage maps of boxed
        // Integers. They differ only in the op they target.
        params.put("page", page);
        params.put("curpage", curpage);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=home_groupbuy", params, callback);
    }

    /**
     * 限时折扣列表
     * @param curpage
     * @param callback
     */
    public static void home_salesgoods(int curpage, int page, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("curpage", curpage);
        // The op value home_salesGoods is mixed-case, unlike the method name, and is sent exactly
        // as written.
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=home_salesGoods", params, callback);
    }

    /**
     * 热搜标签
     * @param callback
     */
    public static void search_key_list(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Takes no parameters. Apart from the URL it matches home_index and public_versions, which
        // also send an empty map through GET.
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=index&op=search_key_list", params, callback);
    }

    /**
     * 商品详情
     * @param goodsId
     * @param callback
     */
    public static void goods_detail(String goodsId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // goods_id is sent as a String. goods_info_calc uses the same key and type, so a goods id
        // from one call can be passed to the other unchanged.
        params.put("goods_id", goodsId);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=goods&op=goods_detail", params, callback);
    }

    /**
     * 地区列表
     * @param areaId
     * @param callback
     */
    public static void area_list(long areaId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // areaId is a long, boxed to Long in the map. goods_info_calc and address_edit send the
        // same area_id key, also as a long.
        params.put("area_id", areaId);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=area&op=area_list", params, callback);
    }

    /**
     * 计算商品运费
     * @param goodsId
     * @param areaId
     * @param callback
     */
    public static void goods_info_calc(String goodsId, long areaId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // This call mixes a String goods id with a long area id. Both must be supplied together,
        // because the two values go to the same calc op in one GET request.
        params.put("goods_id", goodsId);
        params.put("area_id", areaId);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=goods&op=calc", params, callback);
    }

    /**
     * 商品分类列表
     * @param gcId
     * @param callback
     */
    public static void goods_categorys(String gcId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The category id is passed as a String under gc_id. classfy_goods_list uses a different
        // key, gc_id_2, so the two ids are not interchangeable as keys.
        params.put("gc_id", gcId);
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=goods_categorys", params, callback);
    }

    /**
     * @param gcId2
     * @param callback
     */
    public static void classfy_goods_list(String gcId2, int curpage, int page ,BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // This call sends page and curpage in the same way as goods_list, but through form POST.
        // The only filter is gc_id_2; no keyword is sent.
        params.put("gc_id_2", gcId2);
        params.put("page", page);
        params.put("curpage", curpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=goods&op=goods_list", params, callback);
    }

    /**
     * 加入购物车
     * @param goodsId
     * @param quantity
     * @param callback
     */
    public static void cart_add(String goodsId, int quantity, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The quantity is sent as a boxed Integer. Zero or negative values are not rejected here,
        // and the server receives them exactly as given.
        params.put("goods_id", goodsId);
        params.put("quantity", quantity);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_add", params, callback);
    }

    /**
     * 购物车商品列表
     * @param callback
     */
    public static void cart_list(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty form POST is sent, so only the URL selects the cart listing.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_list", params, callback);
    }

    /**
     * 批量删除购物车商品
     * @param cart_ids 购物车id
     * @param callback
     */
    public static void cart_batchdel(String cart_ids, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // All ids to delete travel in one String under cart_ids. How several ids are joined inside
        // it is up to the caller; this method only forwards the string.
        params.put("cart_ids", cart_ids);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=cart_batchDel", params, callback);
    }

    /**
     * 确定订单
     * @param cart_id
     * @param address_id
     * @param pay_name
     * @param voucher
     * @param vat_hash
     * @param offpay_hash
     * @param offpay_hash_batch
     * @param ifcart
     * @param callback
     */
    public static void buy_step2(String cart_id, String address_id, String pay_name, String voucher, String vat_hash, String offpay_hash, String offpay_hash_batch, int ifcart, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // All eight arguments are forwarded, and null Strings become null map values. The cart_id,
        // ifcart and address_id keys are also sent by order_confirm, the call the Javadoc
        // describes as fetching order information, so the same names are used at both steps.
        params.put("cart_id", cart_id);
        params.put("address_id", address_id);
        params.put("pay_name", pay_name);
        params.put("voucher", voucher);
        params.put("vat_hash", vat_hash);
        params.put("offpay_hash", offpay_hash);
        params.put("offpay_hash_batch", offpay_hash_batch);
        params.put("ifcart", ifcart);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_buy&op=buy_step2", params, callback);
    }


    /**
     * 订单信息获取
     * @param cart_id
     * @param ifcart
     * @param address_id
     * @param callback
     */
    public static void order_confirm(String cart_id, int ifcart, String address_id, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // AppLog.e receives the raw cart_id on every call, before the value is stored in the map.
        AppLog.e(cart_id );
        params.put("cart_id", cart_id );
        params.put("ifcart", ifcart);
        params.put("address_id", address_id);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=order_confirm", params, callback);
    }

    /**
     * 修改购物车商品数量
     * @param cartId
     * @param quantity
     * @param callback
     */
    public static void cart_edit_quantity(long cartId, int quantity, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The cart id here is a long and is stored as a Long. cart_ids in cart_batchdel is a
        // String, so callers convert between the two forms themselves.
        params.put("cart_id", cartId);
        params.put("quantity", quantity);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_edit_quantity", params, callback);
    }

    /**
     * 购物车中商品的数量
     * @param callback
     */
    public static void cart_count(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty form POST is sent. The Javadoc describes the result as the number of goods in
        // the cart.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_cart&op=cart_count", params, callback);
    }

    /**
     *  编辑收货地址
     * @param addressId
     * @param trueName  收货人
     * @param mobPhone  移动电话
     * @param cityId  城市id
     * @param areaId  地区id
     * @param address 街道
     * @param areaInfo 地区内容
     * @param callback
     */
    public static void address_edit(long addressId, String trueName, String mobPhone, long cityId, long areaId, String address, String areaInfo, int isDefault, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Eight fields are sent. addressId, cityId and areaId are boxed Longs, is_default is a
        // boxed Integer, and the rest are Strings. Nothing here checks whether cityId and areaId
        // belong together.
        params.put("address_id", addressId);
        params.put("true_name", trueName);
        params.put("mob_phone", mobPhone);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("address", address);
        params.put("area_info", areaInfo);
        params.put("is_default", isDefault);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=address_edit", params, callback);
    }

    /**
     * 删除收货地址
     * @param addressId
     * @param callback
     */
    public static void address_del(long addressId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the address id is sent. It uses the same long type and key as in address_edit, so
        // an id taken from address_list can be used in either call.
        params.put("address_id", addressId);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_address&op=address_del", params, callback);
    }

    /**
     * 取得收货地址列表
     * @param callback
     */
    public static void address_list(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty form POST is sent, and the list comes back through the callback.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_address&op=address_list", params, callback);
    }

    /**
     * 订单列表
     * @param stateType  订单状态
     * @param curpage
     * @param callback
     */
    public static void order_list(String stateType, int curpage, int perpage, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Paging here uses curpage with perpage, whereas goods_list and the home lists pair
        // curpage with page. Callers must use whichever key each endpoint expects.
        params.put("state_type", stateType);
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=order_list", params, callback);
    }

    /**
     * 订单详细信息
     * @param orderId
     * @param callback
     */
    public static void order_info(String orderId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id is a String sent under order_id. order_receive and order_delivery send the
        // same key.
        params.put("order_id", orderId);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=order_info", params, callback);
    }

    /**
     * 订单确认收货
     * @param orderId
     * @param callback
     */
    public static void order_receive(String orderId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends only the order id. Nothing in this method checks the order's state before the
        // request goes out.
        params.put("order_id", orderId);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=order_receive", params, callback);
    }

    /**
     * 订单配送详情
     * @param orderId
     * @param callback
     */
    public static void order_delivery(String orderId, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // This call targets an op under act=app, while order_info and order_receive target
        // member_order, even though all three send the same order_id field.
        params.put("order_id", orderId);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=order_delivery", params, callback);
    }

    /**
     * 取消订单
     * @param paySn
     * @param callback
     */
    public static void order_cancel(String paySn, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Cancelling sends pay_sn rather than order_id, so this call takes the payment number,
        // under the same key pay_requests sends.
        params.put("pay_sn", paySn);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=order_cancel", params, callback);
    }

    /**
     * 获取佣金列表
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void commission_list(int curpage, int perpage, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // A plain curpage and perpage pair. commission_apply_list, rainbows_log, pocketMoneyList
        // and xt_ca_list build the same map for different ops.
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=commission_list", params, callback);
    }

    /**
     * 红包账单List
     * @param month
     * @param callback
     */
    public static void member_wallet_getallbilllist(String month, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The month string is forwarded with no format check, so whatever form the caller passes
        // is what the server sees.
        params.put("month", month);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=getAllbillList", params, callback);
    }

    /**
     * 账单List
     * @param type
     * @param bMonth
     * @param eMonth
     * @param callback
     */
    public static void member_wallet_getmbilllist(int type,String bMonth,String eMonth, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The range runs from b_month to e_month, with type as a boxed Integer. Neither bound is
        // checked or ordered here.
        params.put("type", type);
        params.put("b_month", bMonth);
        params.put("e_month", eMonth);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=getMbillList", params, callback);
    }

    /**
     * 恒通提现
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void commission_apply_list(int curpage, int perpage, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The same paging map as commission_list, sent to the commission_apply_list op under
        // member_order.
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=commission_apply_list", params, callback);
    }

    /**
     * 获取完成订单,笨彩提现List
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void rainbows_log(int curpage, int perpage, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The same paging map again, this time sent to an op under member_wallet rather than
        // member_order.
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=rainbows_log", params, callback);
    }

    /**
     * 蓝宝石流水
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void pocketMoneyList(int curpage, int perpage, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The same paging map as the other ledger lists, sent to the pocketMoneyList op.
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=pocketMoneyList", params, callback);
    }

    /**
     *  点开订单提现状态接口
     * @param callback
     */
    public static void begincommission(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty form POST is sent, so the URL alone selects the withdrawal status data.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=beginCommission", params, callback);
    }

    /**
     * 提现
     * @param buyer_id
     * @param buyer_type
     * @param count_amount
     * @param store_amount
     * @param payPasswd
     * @param callback
     */
    public static void ajaxtocommission(String buyer_id, String buyer_type, String count_amount, String store_amount, String usersAmount, String payPasswd, BaseResultCallback callback) {
        // Every amount is a String, so number formatting stays with the caller. The payment
        // password goes under pay_passwd here and in ajaxToXTCommission, but under member_paypwd
        // in member_wallet_topdcash, bankcard_save and beginchainpay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyer_id", buyer_id);
        params.put("buyer_type", buyer_type);
        params.put("count_amount", count_amount);
        params.put("store_amount", store_amount);
        params.put("users_amount", usersAmount);  //联项体总佣
        params.put("pay_passwd", payPasswd);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=ajaxToCommission", params, callback);
    }

    /**
     * 恒通提现
     * @param buyer_id
     * @param count_amount
     * @param callback
     */
    public static void ajaxToXTCommission(String buyer_id, String count_amount, String payPasswd, BaseResultCallback callback) {
        // A shorter form of ajaxtocommission, with buyer_id, count_amount and pay_passwd only,
        // sent to a separate op.
        HashMap<String, Object> params = new HashMap<>();
        params.put("buyer_id", buyer_id);
        params.put("count_amount", count_amount);
        params.put("pay_passwd", payPasswd);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=ajaxToXTCommission", params, callback);
    }

    /**
     * 红包提现
     * @param member_paypwd
     * @param amount
     * @param bank_id
     * @param callback
     */
    public static void member_wallet_topdcash(String member_paypwd, String amount, String bank_id, BaseResultCallback callback) {
        // amount and bank_id are Strings forwarded unchanged. The password key here is
        // member_paypwd.
        HashMap<String, Object> params = new HashMap<>();
        params.put("member_paypwd", member_paypwd);
        params.put("amount", amount);
        params.put("bank_id", bank_id);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=toPdCash", params, callback);
    }

    /**
     *  查询VIP会员
     * @param callback
     */
    public static void member_vip(BaseResultCallback callback) {
        // An empty form POST is sent. The Javadoc describes the result as the VIP member query.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_vip", params, callback);
    }

    /**
     *  认证会员
     * @param member_truename
     * @param member_idcard
     * @param member_idcard_just
     * @param member_idcard_hold
     * @param member_idcard_back
     * @param callback
     */
    public static void save_member(String member_truename, String member_idcard, String member_idcard_just, String member_idcard_back, String member_idcard_hold, BaseResultCallback callback) {
        // The image fields are taken in signature order, just, then back, then hold. Callers must
        // follow the signature, because the @param list places hold before back.
        HashMap<String, Object> params = new HashMap<>();
        params.put("member_truename", member_truename);
        params.put("member_idcard", member_idcard);
        params.put("member_idcard_just", member_idcard_just);
        params.put("member_idcard_back", member_idcard_back);
        params.put("member_idcard_hold", member_idcard_hold);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_authentication&op=save_member", params, callback);
    }

    /**
     *  查询会员银行卡
     * @param callback
     */
    public static void bankcard(BaseResultCallback callback) {
        // An empty form POST is sent. bankcard_names uses GET for the list of supported banks.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_index&op=bankCard", params, callback);
    }

    /**
     * 支持的银行列表
     * @param callback
     */
    public static void bankcard_names(BaseResultCallback callback) {
        // Sent through GET with an empty map, unlike bankcard above, which uses POST.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=bankcard_names", params, callback);
    }

    /**
     * 添加银行卡
     * @param bankName
     * @param cardholderName
     * @param cardNumber
     * @param openingBank
     * @param memberPayPwd
     * @param isDefault 是否设为默认0，1
     * @param callback
     */
    public static void bankcard_save(String bankName, String cardholderName, String cardNumber, String openingBank, String memberPayPwd, int isDefault, BaseResultCallback callback) {
        // isDefault is meant to be 0 or 1 according to the Javadoc. No value is checked here, and
        // it is stored as a boxed Integer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bank_name", bankName);
        params.put("cardholder_name", cardholderName);
        params.put("card_number", cardNumber);
        params.put("opening_bank", openingBank);
        params.put("member_paypwd", memberPayPwd);
        params.put("is_default", isDefault);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=bankcard_save", params, callback);
    }

    /**
     * 校验支付密码
     * @param paypwd
     * @param callback
     */
    public static void bank_pay_passwrod(String paypwd, BaseResultCallback callback) {
        // The password is sent under paypwd to the member_authpay op. Neither the method name nor
        // the key matches the op name, so the URL alone decides which check runs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("paypwd", paypwd);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_authpay", params, callback);
    }

    /**
     * 发送短信验证码
     * @param sendType 验证类型
     * @param mobile
     * @param callback
     */
    public static void member_sms(int sendType, String mobile, BaseResultCallback callback) {
        // send_type is a boxed Integer and mobile a String. Nothing here limits how often the call
        // is made.
        HashMap<String, Object> params = new HashMap<>();
        params.put("send_type", sendType);
        params.put("mobile", mobile);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_sms", params, callback);
    }

    /**
     * 验证短信验证码是否正确
     *
     * @param check_type 验证类型
     * @param auth_code 短信验证码
     * @param callback
     */
    public static void member_checksms(int check_type, String auth_code, BaseResultCallback callback) {
        // check_type is a boxed Integer. member_rebindmobile sends the same auth_code key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("check_type", check_type);
        params.put("auth_code", auth_code);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_checksms", params, callback);
    }

    /**
     * 修改支付密码
     * @param password
     * @param old_paypwd
     * @param callback
     */
    public static void member_resetpaypwd(String password, String old_paypwd, BaseResultCallback callback) {
        // Both the new password and old_paypwd are forwarded as given. No comparison between them
        // is made here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", password);
        params.put("old_paypwd", old_paypwd);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_resetpaypwd", params, callback);
    }

    /**
     * 修改手机号码
     * @param mobile 修改后的手机号码
     * @param auth_code 短信验证码
     * @param callback
     */
    public static void member_rebindmobile(String mobile, String auth_code, BaseResultCallback callback) {
        // The new mobile number and auth_code are sent together in one request. No earlier
        // member_checksms call is required by this method.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("auth_code", auth_code);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_rebindmobile", params, callback);
    }

    /**
     * 身份认证状态信息
     * @param callback
     */
    public static void member_authentication(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The op value is index, and the request is an empty form POST.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_authentication&op=index", params, callback);
    }

    /**
     * 校验会员手机
     * @param callback
     */
    public static void member_checkmobile(BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty form POST is sent. member_sms is the call that takes a mobile number.
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=member_checkmobile", params, callback);
    }

    /**
     * 支付请求记录校验或交易密码支付
     *
     * @param pay_sn 支付编号
     * @param pay_name 支付方式
     * @param password 支付密码
     * @param callback
     */
    public static void pay_requests(String pay_sn, String pay_name, String password, BaseResultCallback callback) {
        // pay_name here is forwarded exactly as given. beginchainpay instead rewrites its pay_name
        // before sending.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pay_sn", pay_sn);
        params.put("pay_name", pay_name);
        params.put("password", password);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=app&op=pay_requests", params, callback);
    }

    /**
     * 调取用户界面
     *
     * @param callback
     */
    public static void wallet_index(BaseResultCallback callback) {
        // An empty form POST is sent to the wallet_index op.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=wallet_index", params, callback);
    }

    /**
     * 优惠券接口
     *
     * @param callback
     */
    public static void getMemberCoupon(String chain_id, String paymentAmount, BaseResultCallback callback) {
        // payment_amount is a String forwarded unchanged, alongside chain_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("chain_id", chain_id);
        params.put("payment_amount", paymentAmount);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=getMemberCoupon", params, callback);
    }

    /**
     * 获取商户推荐人
     * @param chain_id
     * @param callback
     */
    public static void member_wallet_getreferrer(String chain_id, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // chain_id is a String here, as in getMemberCoupon, while xt_commission_list takes it as a
        // long.
        params.put("chain_id", chain_id);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=getReferrer", params, callback);
    }

    /**
     *  请求余额和支付手续费
     * @param callback
     */
    public static void shopmanager_checkwalletbalance(String user_name, BaseResultCallback callback) {
        // The only call in this class that targets a different host from all the others. user_name
        // is sent under the key username.
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", user_name);
        RequestHelper.exeFormHttpPostParams("https://www.wallet.example/api/shopManager/checkWalletBalance", params, callback);
    }

    /**
     *  发起加盟商支付
     * @param payment_amount
     *         chain_id
     *         referrer
     *         pay_name
     * @param callback
     */
    public static void beginchainpay(String payment_amount, String chain_id, String referrer, String pay_name, String member_paypwd, BaseResultCallback callback) {
        // payment_amount, chain_id and referrer are always sent, and pay_name is then rewritten
        // into a code chosen from the caller's label.
        HashMap<String, Object> params = new HashMap<>();
        params.put("payment_amount", payment_amount);
        params.put("chain_id", chain_id);
        params.put("referrer", referrer);
        // pay_name must be non-null, because equals is called on it; a null label throws
        // NullPointerException before any request is made. The two display labels map to "alipay"
        // and "wxpay", and for those two no password key is added.
        if(pay_name.equals("支付宝")){
            params.put("pay_name", "alipay");
        } else if(pay_name.equals("微信")){
            params.put("pay_name", "wxpay");
        } else if(pay_name.equals("bicpay")){
            params.put("pay_name", "bicpay");
            // Only the "bicpay" branch and the fallback add member_paypwd, so the password is
            // ignored for the first two labels.
            params.put("member_paypwd", member_paypwd);
        }else {
            // Any other label, for example "abc", is sent as "appay" and also carries
            // member_paypwd.
            params.put("pay_name", "appay");
            params.put("member_paypwd", member_paypwd);
        }
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=beginChainPay", params, callback);
    }

    /**
     * 版本控制接口
     * @param callback
     */
    public static void  public_versions(BaseResultCallback callback){
        // An empty GET request. The Javadoc describes this as the version control endpoint.
        HashMap<String, Object> params = new HashMap<>();
        RequestHelper.exeHttpGetParams("https://www.mall.example/mobile/index.php?act=app&op=public_versions", params, callback);
    }

    /**
     * 会员认证上传接口
     * @param album_type 相册类型
     * @param fileKey 文件key
     * @param path  文件在本机路径
     */
    public static void member_snsalbum(int album_type, String fileKey, String path, BaseResultCallback callback){
        // album_type is the only form field. The file is built from path with no existence check,
        // and new File throws NullPointerException if path is null. fileKey is handed to postFile
        // together with the file.
        HashMap<String, Object> params= new HashMap<>();
        params.put("album_type",album_type);
        File file = new File(path);
        RequestHelper.postFile("https://www.mall.example/mobile/index.php?act=app&op=member_snsalbum", params, file,fileKey,callback );
    }

    /**
     * 联项体总佣列表
     * @param callback
     */
    public static void extensionChainList(BaseResultCallback callback){
        // An empty form POST is sent to the extensionChainList op under member_wallet.
        HashMap<String, Object> params= new HashMap<>();
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=extensionChainList", params, callback);
    }

    /**
     * 恒通和联盟提现List
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void xt_commission_list(int curpage, int perpage, long chain_id, BaseResultCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // chain_id is a long here and is boxed to Long, while other wallet calls send it as a
        // String.
        params.put("chain_id", chain_id);
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=xt_commission_list", params, callback);
    }

    /**
     * 恒通提现List
     * @param curpage
     * @param perpage
     * @param callback
     */
    public static void xt_ca_list(int curpage, int perpage, BaseResultCallback callback) {
        // The same paging map as commission_list, sent to the xt_ca_list op.
        HashMap<String, Object> params = new HashMap<>();
        params.put("curpage", curpage);
        params.put("perpage", perpage);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_order&op=xt_ca_list", params, callback);
    }

    /**
     * 搜索加盟商
     * @param search
     * @param city
     * @param callback
     */
    public static void member_wallet_chainlist(String search, String city, BaseResultCallback callback) {
        // Both search and city are forwarded as given. A null for either is stored as a null map
        // value rather than left out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", search);
        params.put("city", city);
        RequestHelper.exeFormHttpPostParams("https://www.mall.example/mobile/index.php?act=member_wallet&op=chainList", params, callback);
    }

}
