package server;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.ShopServer.IMG;
import static server.ShopServer.OK;
import static server.ShopServer.date;
import static server.ShopServer.fail;
import static server.ShopServer.m;
import static server.ShopServer.money;
import static server.ShopServer.now;
import static server.ShopServer.payPwd;
import static server.ShopServer.round;

/** The shop stand-in's account, SMS, wallet, bank card and commission endpoints. */
class Member {
    private static final String DAY = "yyyy-MM-dd HH:mm";
    private final ShopServer s;
    private final Seed db;

    Member(ShopServer s) {
        this.s = s;
        this.db = s.db;
    }

    Object call(String route, ShopServer.Req r) {
        Seed.User u = r.user;
        switch (route) {
            case "login/index":
                u = db.user(r.s("username"));
                if (u == null || !u.password.equals(r.s("password"))) throw fail("用户名或密码错误");
                String key = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
                s.keys.put(key, u);
                return user(u, key);
            case "member_index/index":
                return m("member_info", user(u, r.key));
            case "connect/get_sms_captcha":
                if (r.s("type").equals("1")) {
                    if (!r.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
                    if (db.user(r.s("phone")) != null) throw fail("该手机号已注册");
                    send(r.s("phone"));
                } else {
                    send(mobile(r.s("phone")));
                }
                return OK;
            case "connect/check_sms_captcha":
                if (r.s("type").equals("1")) {
                    check(r.s("phone"), r.s("captcha"));
                    inviter(r.s("recommanduser"));
                } else {
                    check(mobile(r.s("phone")), r.s("captcha"));
                }
                return OK;
            case "connect/sms_register":
                check(r.s("phone"), r.s("captcha"));
                if (db.user(r.s("username")) != null) throw fail("用户名已存在");
                if (db.user(r.s("phone")) != null) throw fail("该手机号已注册");
                Seed.User n = new Seed.User();
                n.inviter = inviter(r.s("recommanduser")).userid;
                for (Seed.User other : db.users) n.userid = Math.max(n.userid, other.userid + 1);
                n.user_name = r.s("username");
                n.password = r.s("password");
                n.mobile = r.s("phone");
                db.users.add(n);
                s.sms.remove(n.mobile);
                return OK;
            case "connect/find_password":
                u = db.user(r.s("phone"));
                check(mobile(r.s("phone")), r.s("captcha"));
                u.password = r.s("password");
                s.sms.remove(u.mobile);
                return OK;
            case "app/public_checkRecommender":
                inviter(r.s("invite_code"));
                return OK;
            case "app/member_checkmobile":
                return m();
            case "app/member_sms":
                if (r.s("send_type").equals("1")) {
                    if (u.mobile.isEmpty()) throw fail("请先绑定手机号");
                    send(u.mobile);
                } else {
                    if (!r.s("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
                    if (db.user(r.s("mobile")) != null) throw fail("该手机号已被使用");
                    send(r.s("mobile"));
                }
                return OK;
            case "app/member_checksms":
                check(u.mobile, r.s("auth_code"));
                s.sms.remove(u.mobile);
                u.smsOk = (int) r.l("check_type");
                return OK;
            case "app/member_resetpaypwd":
                if (u.paypwd.isEmpty() && u.smsOk != 2) throw fail("请先验证手机短信验证码");
                if (!u.paypwd.isEmpty() && !u.paypwd.equals(r.s("old_paypwd"))) throw fail("原资金密码错误");
                u.paypwd = r.s("password");
                u.smsOk = 0;
                return OK;
            case "app/member_rebindmobile":
                if (!u.mobile.isEmpty() && u.smsOk != 3) throw fail("请先验证原手机号");
                if (db.user(r.s("mobile")) != null) throw fail("该手机号已被使用");
                check(r.s("mobile"), r.s("auth_code"));
                s.sms.remove(r.s("mobile"));
                u.mobile = r.s("mobile");
                u.smsOk = 0;
                return OK;
            case "app/member_vip":
                if (u.vip == 1) throw fail("您已经是高级会员");
                if (spent(u) < 200) throw fail("混合支付订单已累计消费≥200元可申请成为高级会员！");
                u.vip = 1;
                return OK;
            case "app/member_authpay":
                payPwd(u, r.s("paypwd"));
                return OK;
            case "member_index/bankCard":
                return m("bank_card_list", u.cards);
            case "member_order/beginCommission":
                return m("bank_list", u.cards);
            case "app/bankcard_names":
                return db.banks;
            case "app/bankcard_save":
                payPwd(u, r.s("member_paypwd"));
                for (Seed.Card c : u.cards) if (c.card_number.equals(r.s("card_number"))) throw fail("该银行卡已绑定");
                Seed.Card c = new Seed.Card();
                c.bank_name = r.s("bank_name");
                c.cardholder_name = r.s("cardholder_name");
                c.card_number = r.s("card_number");
                c.opening_bank = r.s("opening_bank");
                u.cards.add(c);
                return OK;
            case "member_authentication/index":
                return m("member_idcard", u.idcard, "member_truename", u.truename, "authentication_status", u.auth_status, "has_auth", u.has_auth);
            case "member_authentication/save_member":
                u.truename = r.s("member_truename");
                u.idcard = r.s("member_idcard");
                u.idcard_just = r.s("member_idcard_just");
                u.idcard_back = r.s("member_idcard_back");
                u.idcard_hold = r.s("member_idcard_hold");
                u.has_auth = 1;
                u.auth_status = 2;
                return OK;
            case "app/member_snsalbum":
                if (r.file == null) throw fail("请选择图片");
                String name = r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".jpg";
                String path = "/data/upload/member/" + u.userid + "_" + r.s("album_type") + "_" + (++db.lastId) + name;
                s.files.put(path, r.file);
                return m("file_url", "http://www.mall.example" + path);
            case "member_wallet/wallet_index":
                return m("member_id", "" + u.userid, "available_predeposit", money(u.predeposit));
            case "member_wallet/pocketMoneyList":
                return bills(r.page(rows(u, "")));
            case "member_wallet/getAllbillList":
                return bills(rows(u, r.s("month")));
            case "member_wallet/getMbillList":
                return monthBills(u, r);
            case "member_wallet/toPdCash":
                payPwd(u, r.s("member_paypwd"));
                if (r.d("amount") <= 0) throw fail("请输入提现金额");
                for (Seed.Card card : u.cards) {
                    if (card.card_number.equals(r.s("bank_id"))) {
                        s.book(u, -round(r.d("amount")), "提现到" + card.bank_name + "尾号" + card.card_number.substring(Math.max(0, card.card_number.length() - 4)));
                        return OK;
                    }
                }
                throw fail("请选择银行卡");
            case "member_wallet/getReferrer":
                return m("inviter_id", chain(r.s("chain_id")).referrer);
            case "member_wallet/beginChainPay":
                return chainPay(u, r);
            case "member_wallet/chainList":
                List<Object> stores = new ArrayList<>();
                for (Seed.Chain ch : db.chains) {
                    if ((ch.chain_name + ch.main_commodity + ch.address).contains(r.s("search")) && ch.city.contains(r.s("city"))) {
                        stores.add(m("chain_id", ch.chain_id, "chain_name", ch.chain_name, "chain_img", IMG + "chain/" + ch.chain_id + ".png",
                                "main_commodity", ch.main_commodity, "chain_phone", ch.chain_phone, "longitude", ch.longitude,
                                "latitude", ch.latitude, "chain_address_info", ch.address, "distance", ""));
                    }
                }
                return stores;
            case "member_wallet/rainbows_log":
                List<Seed.Bean> beans = new ArrayList<>();
                for (Seed.Bean b : db.beans) if (b.userid == u.userid) beans.add(0, b);
                List<Object> log = new ArrayList<>();
                for (Seed.Bean b : r.page(beans)) {
                    log.add(m("rb_id", b.id, "rb_sn", b.sn, "type", b.type, "rb_num", (b.num > 0 ? "+" : "") + b.num, "date", date(b.time, DAY)));
                }
                return m("rainbow_nospend", u.rainbow, "rainbow_log", log);
            case "member_wallet/extensionChainList":
                List<Object> chains = new ArrayList<>();
                for (Seed.Chain ch : db.chains) if (ch.referrer == u.userid) chains.add(m("chain_id", ch.chain_id, "chain_name", ch.chain_name));
                return chains;
            case "member_order/commission_list":
                return btList(u, r);
            case "member_order/ajaxToCommission":
                return btApply(u, r);
            case "member_order/commission_apply_list":
                return applies(u, "bt", r);
            case "member_order/xt_commission_list":
                return xtList(u, r);
            case "member_order/ajaxToXTCommission":
                return xtApply(u, r);
            case "member_order/xt_ca_list":
                return applies(u, "xt", r);
            default:
                return Shop.NONE;
        }
    }

    private Map<String, Object> user(Seed.User u, String key) {
        int[] count = new int[5];
        for (Seed.Order o : db.orders) if (o.userid == u.userid && o.state >= 10 && o.state <= 40) count[o.state / 10]++;
        return m("user_name", u.user_name, "userid", u.userid, "key", key, "user_vip", u.vip, "avatar", IMG + "avatar/" + u.userid + ".png",
                "level_name", u.vip == 1 ? "高级会员" : "普通会员", "user_mobile", u.mobile, "favorites_store", 0, "favorites_goods", 0,
                "order_nopay_count", count[1], "order_nosend_count", count[2], "order_noreceipt_count", count[3], "order_noeval_count", count[4],
                "has_paypwd", u.paypwd.isEmpty() ? 0 : 1, "cart_count", u.cart.size(), "member_rank", spent(u) >= 200 ? 1 : 0,
                "myurl_src", u.vip == 1 ? IMG + "qr/" + u.userid + ".png" : "");
    }

    /** What the user paid for orders, all time. */
    private double spent(Seed.User u) {
        double t = 0;
        for (Seed.Order o : db.orders) if (o.userid == u.userid && o.state >= 20) t += o.order_amount;
        return round(t);
    }

    // ---- SMS ----

    private void send(String phone) {
        // The code is only printed to standard output, where a user driving the Phone can read it;
        // no text message is sent.
        String code = s.digits(6);
        s.sms.put(phone, code);
        System.out.println("[短信] " + phone + " 验证码 " + code);
    }

    private void check(String phone, String code) {
        if (code.isEmpty() || !code.equals(s.sms.get(phone))) throw fail("验证码错误");
    }

    /** The mobile of the user with this name or mobile. */
    private String mobile(String nameOrMobile) {
        Seed.User u = db.user(nameOrMobile);
        if (u == null) throw fail("用户不存在");
        if (u.mobile.isEmpty()) throw fail("该账号未绑定手机号");
        return u.mobile;
    }

    /** The member whose invite code (member id) this is. */
    private Seed.User inviter(String code) {
        Seed.User u = code.matches("\\d+") ? db.user(Long.parseLong(code)) : null;
        if (u == null) throw fail("推荐人不存在");
        return u;
    }

    void beans(Seed.User u, int type, long num, String sn) {
        Seed.Bean b = new Seed.Bean();
        b.id = ++db.lastId;
        b.userid = u.userid;
        b.type = type;
        b.num = num;
        b.sn = sn;
        b.time = now();
        db.beans.add(b);
        u.rainbow += num;
    }

    // ---- wallet ----

    /** The user's ledger rows of a month ("yyyy-MM", "" = all), newest first. */
    private List<Seed.Row> rows(Seed.User u, String month) {
        List<Seed.Row> list = new ArrayList<>();
        for (Seed.Row row : db.ledger) if (row.userid == u.userid && date(row.time, "yyyy-MM").startsWith(month)) list.add(row);
        list.sort(Comparator.comparingLong((Seed.Row row) -> -row.time));
        return list;
    }

    private static List<Object> bills(List<Seed.Row> rows) {
        List<Object> list = new ArrayList<>();
        for (Seed.Row row : rows) list.add(m("title", row.title, "amount", (row.amount > 0 ? "+" : "") + money(row.amount), "date", date(row.time, DAY)));
        return list;
    }

    /** Expense (type 1) or income (type 2) sums per month from b_month to e_month; sum and count of e_month. */
    private Map<String, Object> monthBills(Seed.User u, ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        double sum = 0;
        int count = 0;
        YearMonth end = YearMonth.parse(r.s("e_month"));
        for (YearMonth ym = YearMonth.parse(r.s("b_month")); !ym.isAfter(end); ym = ym.plusMonths(1)) {
            sum = 0;
            count = 0;
            for (Seed.Row row : rows(u, ym.toString())) {
                if (r.l("type") == 1 ? row.amount < 0 : row.amount > 0) {
                    sum += Math.abs(row.amount);
                    count++;
                }
            }
            list.add(m("amount_detailed", (float) round(sum)));
        }
        return m("sum", money(sum), "orders_count", "" + count, "list", list);
    }

    private Seed.Chain chain(String code) {
        for (Seed.Chain c : db.chains) if (c.code.equals(code)) return c;
        throw fail("商户不存在");
    }

    private String chainPay(Seed.User u, ShopServer.Req r) {
        Seed.Chain c = chain(r.s("chain_id"));
        double amount = round(r.d("payment_amount"));
        if (amount < 0.01) throw fail("请输入正确的支付金额");
        payPwd(u, r.s("member_paypwd"));
        if (c.referrer == 0) {
            Seed.User ref = db.user(r.s("referrer"));
            if (ref == null) throw fail("推荐人不存在");
            c.referrer = ref.userid;
        }
        s.book(u, -amount, "门店付款 " + c.chain_name);
        Seed.ChainPay p = new Seed.ChainPay();
        p.id = ++db.lastId;
        p.chain_id = c.chain_id;
        p.userid = u.userid;
        p.amount = amount;
        p.time = now();
        db.chain_pays.add(p);
        return "" + p.id;
    }

    /** The walletBalance host's answer: code, reason ("301" = no wallet account) and the rate. */
    Map<String, Object> walletBalance(ShopServer.Req r) {
        if (db.user(r.s("username")) == null) return m("code", 200, "reason", "301");
        return m("code", 200, "reason", "200", "payload", m("dicide", db.dicide));
    }

    // ---- BT and XT commissions ----

    /** Paid order amounts not yet counted for BT: of a buyer (store == false) or of a store. */
    private double open(long id, boolean store) {
        double t = 0;
        for (Seed.Order o : db.orders) {
            if (o.state >= 20 && (store ? o.store_id == id && !o.btStore : o.userid == id && !o.btUser)) t += o.order_amount;
        }
        return round(t);
    }

    private double have(Seed.User u, String kind) {
        double t = 0;
        for (Seed.Apply a : db.applies) if (a.userid == u.userid && a.kind.equals(kind)) t += a.amount;
        return round(t);
    }

    private Map<String, Object> btList(Seed.User u, ShopServer.Req r) {
        List<Object> rows = new ArrayList<>();
        for (Seed.User fan : db.users) {
            if (fan.inviter == u.userid) rows.add(m("buyer_id", "" + fan.userid, "buyer_name", fan.user_name, "count_amount", money(open(fan.userid, false)), "type", 1));
        }
        for (Seed.Store st : db.stores) {
            if (st.referrer == u.userid) rows.add(m("buyer_id", "" + st.store_id, "buyer_name", st.store_name, "count_amount", money(open(st.store_id, true)), "type", 2));
        }
        return m("member_list", r.page(rows), "my_all_total", money(open(u.userid, false)), "my_have_total", money(have(u, "bt")));
    }

    /** Pays 1.2 times the VIP's own open spending for three fans who spent as much, plus 3% of the chosen stores' sales. */
    private Object btApply(Seed.User u, ShopServer.Req r) {
        payPwd(u, r.s("pay_passwd"));
        String[] ids = r.s("buyer_id").split(","), types = r.s("buyer_type").split("_");
        double mine = open(u.userid, false), fans = 0, stores = 0;
        List<Object> fanList = new ArrayList<>(), storeList = new ArrayList<>();
        List<Long> fanIds = new ArrayList<>(), storeIds = new ArrayList<>();
        for (int i = 0; i < ids.length && i < types.length; i++) {
            long id = Long.parseLong(ids[i].trim());
            boolean fan = types[i].trim().equals("1");
            Seed.User f = db.user(id);
            Seed.Store st = db.store(id);
            if (fan ? f == null || f.inviter != u.userid : st == null || st.referrer != u.userid) throw fail("所选记录不存在");
            double amount = open(id, !fan);
            if (amount < mine) throw fail("不满足条件");
            (fan ? fanList : storeList).add(m("name", fan ? f.user_name : st.store_name, "amount", money(amount)));
            (fan ? fanIds : storeIds).add(id);
            stores += fan ? 0 : amount * 0.03;
        }
        if (!fanIds.isEmpty()) {
            if (fanIds.size() < 3) throw fail("请选择三位粉丝会员消费累计！");
            fans = round(mine * 1.2);
            if (fans < 100) throw fail("消费累计不满100！");
        } else if (stores < 100) {
            throw fail("店铺消费累计不满100！");
        }
        stores = round(stores);
        for (Seed.Order o : db.orders) {
            if (!fanIds.isEmpty() && (o.userid == u.userid || fanIds.contains(o.userid))) o.btUser = true;
            if (storeIds.contains(o.store_id)) o.btStore = true;
        }
        Seed.Apply a = apply(u, "bt", mine, fans + stores);
        if (!fanIds.isEmpty()) a.person = m("sub_back_amount", money(fans), "detail", fanList);
        if (!storeIds.isEmpty()) a.store = m("sub_back_amount", money(stores), "detail", storeList);
        return OK;
    }

    private Seed.Chain myChain(Seed.User u, long chainId) {
        Seed.Chain c = db.chain(chainId);
        if (c == null || c.referrer != u.userid) throw fail("门店不存在");
        return c;
    }

    private Map<String, Object> xtList(Seed.User u, ShopServer.Req r) {
        Seed.Chain c = myChain(u, r.l("chain_id"));
        double mine = 0;
        List<Object> rows = new ArrayList<>();
        for (Seed.ChainPay p : db.chain_pays) {
            if (p.chain_id != c.chain_id || p.xt) continue;
            if (p.userid == u.userid) mine += p.amount;
            else rows.add(m("buyer_id", "" + p.id, "buyer_name", db.user(p.userid).user_name, "count_amount", money(p.amount), "type", 1));
        }
        return m("member_list", r.page(rows), "my_all_total", money(mine), "my_have_total", money(have(u, "xt")));
    }

    /** Pays 1.2 times the VIP's own open spending at one of the VIP's stores, for three payments of others there. */
    private Object xtApply(Seed.User u, ShopServer.Req r) {
        payPwd(u, r.s("pay_passwd"));
        List<Seed.ChainPay> pays = new ArrayList<>();
        List<Object> detail = new ArrayList<>();
        for (String id : r.s("buyer_id").split(",")) {
            if (id.trim().isEmpty()) continue;
            Seed.ChainPay found = null;
            for (Seed.ChainPay p : db.chain_pays) if (p.id == Long.parseLong(id.trim()) && !p.xt && p.userid != u.userid) found = p;
            if (found == null || (!pays.isEmpty() && found.chain_id != pays.get(0).chain_id)) throw fail("所选记录不存在");
            myChain(u, found.chain_id);
            pays.add(found);
            detail.add(m("name", db.user(found.userid).user_name, "amount", money(found.amount)));
        }
        if (pays.size() < 3) throw fail("请选择三位粉丝消费累计！");
        double mine = 0;
        for (Seed.ChainPay p : db.chain_pays) {
            if (p.chain_id == pays.get(0).chain_id && p.userid == u.userid && !p.xt) {
                mine += p.amount;
                pays.add(p);
            }
        }
        double amount = round(mine * 1.2);
        if (amount < 100) throw fail("消费累计不满100！");
        for (Seed.ChainPay p : pays) p.xt = true;
        apply(u, "xt", mine, amount).person = m("sub_back_amount", money(amount), "detail", detail);
        return OK;
    }

    /** Records an application, credits the amount to the balance and writes the ledger row. */
    private Seed.Apply apply(Seed.User u, String kind, double cumulative, double amount) {
        Seed.Apply a = new Seed.Apply();
        a.apply_no = kind.toUpperCase() + s.digits(12);
        a.kind = kind;
        a.userid = u.userid;
        a.time = now();
        a.cumulative = round(cumulative);
        a.amount = round(amount);
        db.applies.add(a);
        s.book(u, a.amount, kind.toUpperCase() + "券佣金 " + a.apply_no);
        return a;
    }

    private Map<String, Object> applies(Seed.User u, String kind, ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Seed.Apply a : db.applies) {
            if (a.userid == u.userid && a.kind.equals(kind)) {
                list.add(0, m("apply_no", a.apply_no, "apply_time", "" + a.time, "back_amount", money(a.amount), "cumulative_sum", money(a.cumulative),
                        "statusStr", "已到账", "person", a.person, "chain", a.chain, "store", a.store));
            }
        }
        return m("commission_list", r.page(list), "income", money(have(u, kind)), "handle", "0.00");
    }
}
