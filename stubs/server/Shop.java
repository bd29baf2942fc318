package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ShopServer.IMG;
import static server.ShopServer.OK;
import static server.ShopServer.fail;
import static server.ShopServer.m;
import static server.ShopServer.money;
import static server.ShopServer.round;

/** The shop stand-in's catalogue, cart, address and order endpoints. */
class Shop {
    static final Object NONE = new Object();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private final ShopServer s;
    private final Seed db;

    Shop(ShopServer s) {
        this.s = s;
        this.db = s.db;
    }

    Object call(String route, ShopServer.Req r) {
        Seed.User u = r.user;
        switch (route) {
            case "app/public_versions":
                return db.version;
            case "app/home_index":
                List<Object> banners = new ArrayList<>();
                for (String b : db.banners) banners.add(m("image", IMG + b));
                return m("banners", banners, "bulletins", articles(), "groupbuyGoods", tiles(rush()), "sales_Goods", tiles(hot().subList(0, Math.min(20, db.goods.size()))));
            case "app/home_groupbuy":
                return m("groupbuyGoods", tiles(r.page(rush())));
            case "app/home_salesGoods":
                return m("sales_Goods", tiles(r.page(hot())));
            case "app/goods_categorys":
                List<Object> classes = new ArrayList<>();
                for (Seed.Category c : db.categories) {
                    if (c.up == r.l("gc_id")) classes.add(m("gc_id", "" + c.gc_id, "name", c.name, "image", IMG + "class/" + c.gc_id + ".png"));
                }
                return m("class_list", classes);
            case "index/search_key_list":
                return m("list", db.hot_words);
            case "goods/goods_list":
                List<Seed.Goods> found = new ArrayList<>();
                for (Seed.Goods g : db.goods) {
                    if (r.p.containsKey("gc_id_2") ? g.gc == r.l("gc_id_2") || cat(g.gc).up == r.l("gc_id_2")
                            : g.name.contains(r.s("keyword")) || g.jingle.contains(r.s("keyword"))) found.add(g);
                }
                return m("goods_list", tiles(r.page(found)));
            case "goods/goods_detail":
                return detail(goods(r.l("goods_id")));
            case "goods/calc":
                Seed.Goods g = goods(r.l("goods_id"));
                Seed.Area a = db.area(r.l("area_id"));
                while (a != null && a.up != 0) a = db.area(a.up);
                List<Long> areas = db.store(g.store).areas;
                return m("if_store_cn", g.storage > 0 && a != null && (areas.isEmpty() || areas.contains(a.id)) ? "有货" : "无货");
            case "area/area_list":
                List<Object> list = new ArrayList<>();
                for (Seed.Area ar : db.areas) if (ar.up == r.l("area_id")) list.add(m("area_id", ar.id, "area_name", ar.name));
                return m("area_list", list);
            case "article/article_list":
                return m("article_type_name", "商城公告", "article_list", articles());
            case "member_cart/cart_count":
                return m("cart_count", u.cart.size());
            case "member_cart/cart_list":
                return m("cart_list", cartList(u));
            case "member_cart/cart_add":
                goods(r.l("goods_id"));
                if (r.l("quantity") < 1) throw fail("请选择购买数量");
                for (Seed.CartRow c : u.cart) {
                    if (c.goods_id == r.l("goods_id")) {
                        c.num += r.l("quantity");
                        return OK;
                    }
                }
                Seed.CartRow c = new Seed.CartRow();
                c.cart_id = ++db.lastId;
                c.goods_id = r.l("goods_id");
                c.num = (int) r.l("quantity");
                u.cart.add(c);
                return OK;
            case "member_cart/cart_edit_quantity":
                if (r.l("quantity") < 1) throw fail("请选择购买数量");
                cartRow(u, r.l("cart_id")).num = (int) r.l("quantity");
                return OK;
            case "app/cart_batchDel":
                for (String id : r.s("cart_ids").split(",")) {
                    if (!id.trim().isEmpty()) u.cart.remove(cartRow(u, Long.parseLong(id.trim())));
                }
                return OK;
            case "app/order_confirm":
                return confirm(u, r);
            case "member_buy/buy_step2":
                return buy(u, r);
            case "app/pay_requests":
                return pay(u, r);
            case "app/order_list":
                return orderList(u, r);
            case "member_order/order_info":
                return orderInfo(order(u, r.l("order_id")));
            case "app/order_cancel":
                List<Seed.Order> group = unpaid(u, r.s("pay_sn"));
                for (Seed.Order o : group) {
                    o.state = 0;
                    if (o.voucher > 0) s.member.beans(u, 3, o.voucher, o.order_sn);
                }
                return OK;
            case "member_order/order_receive":
                Seed.Order o = order(u, r.l("order_id"));
                if (o.state != 30) throw fail("订单不能确认收货");
                o.state = 40;
                o.finnshed_time = ShopServer.now();
                return OK;
            case "app/order_delivery":
                o = order(u, r.l("order_id"));
                if (o.state < 30) throw fail("订单还未发货");
                List<Object> steps = new ArrayList<>();
                for (int i = o.steps.size() - 1; i >= 0; i--) {
                    steps.add(m("time", ShopServer.date(o.steps.get(i).time, TIME), "context", o.steps.get(i).context));
                }
                // nothing tracked yet: no deliver_info at all
                return m("express_name", o.express_name, "shipping_code", o.shipping_code, "deliver_info", steps.isEmpty() ? null : steps);
            case "member_address/address_list":
                return m("address_list", u.addresses);
            case "app/address_edit":
                return addressEdit(u, r);
            case "member_address/address_del":
                u.addresses.remove(address(u, r.l("address_id")));
                return OK;
            default:
                return NONE;
        }
    }

    // ---- catalogue ----

    private Seed.Goods goods(long id) {
        Seed.Goods g = db.goods(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private Seed.Category cat(long id) {
        for (Seed.Category c : db.categories) if (c.gc_id == id) return c;
        return null;
    }

    private List<Object> articles() {
        List<Object> list = new ArrayList<>();
        for (Seed.Article a : db.articles) {
            list.add(m("article_id", a.id, "article_title", a.title, "article_time", "" + a.time, "article_content", a.content));
        }
        return list;
    }

    private List<Seed.Goods> rush() {
        List<Seed.Goods> list = new ArrayList<>();
        for (Seed.Goods g : db.goods) if (g.rush) list.add(g);
        return list;
    }

    /** All goods, the best sold (paid orders) first. */
    private List<Seed.Goods> hot() {
        Map<Long, Integer> sold = new LinkedHashMap<>();
        for (Seed.Order o : db.orders) {
            if (o.state >= 20) for (Seed.Line l : o.lines) sold.merge(l.goods_id, l.goods_num, Integer::sum);
        }
        List<Seed.Goods> list = new ArrayList<>(db.goods);
        list.sort(Comparator.comparing((Seed.Goods g) -> -sold.getOrDefault(g.id, 0)));
        return list;
    }

    private static List<Object> tiles(List<Seed.Goods> goods) {
        List<Object> list = new ArrayList<>();
        for (Seed.Goods g : goods) {
            list.add(m("goods_id", "" + g.id, "goods_name", g.name, "goods_image", IMG + "goods/" + g.id + ".png",
                    "goods_price", money(g.price), "goods_marketprice", money(g.market), "height", 500));
        }
        return list;
    }

    private static Map<String, Object> rule(Seed.Goods g) {
        return m("first", g.rule[0], "step", g.rule[1]);
    }

    static String spec(Seed.Goods g) {
        return String.join(" ", g.spec.values());
    }

    /** Goods detail; each spec option points at the sibling goods that differs in that spec only. */
    private Map<String, Object> detail(Seed.Goods g) {
        List<Object> types = new ArrayList<>();
        for (String type : g.spec.keySet()) {
            Map<String, String> options = new LinkedHashMap<>();
            for (Seed.Goods sib : db.goods) {
                if (g.common == null || !g.common.equals(sib.common)) continue;
                boolean same = true;
                for (String t : g.spec.keySet()) if (!t.equals(type) && !g.spec.get(t).equals(sib.spec.get(t))) same = false;
                if (same || !options.containsKey(sib.spec.get(type))) options.put(sib.spec.get(type), "" + sib.id);
            }
            List<Object> specList = new ArrayList<>();
            options.forEach((name, id) -> specList.add(m("spec_name", name, "goods_id", id)));
            types.add(m("type_name", type, "spec_list", specList));
        }
        Map<String, Object> info = m("goods_id", "" + g.id, "goods_name", g.name, "goods_jingle", g.jingle, "goods_price", money(g.price),
                "goods_marketprice", money(g.market), "quantity_rule", rule(g), "quantityRule", rule(g));
        return m("goods_info", info, "goods_image", IMG + "goods/" + g.id + ".png," + IMG + "goods/" + g.id + "_2.png",
                "app_default_spec", spec(g), "app_spec", types);
    }

    String goodsBody(long id) {
        Seed.Goods g = db.goods(id);
        String body = g == null ? "商品不存在" : "<h3>" + g.name + "</h3><p>" + g.jingle + "</p><img width=\"100%\" src=\"" + IMG + "goods/" + g.id + "_2.png\">";
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
    }

    // ---- cart ----

    private Seed.CartRow cartRow(Seed.User u, long id) {
        for (Seed.CartRow c : u.cart) if (c.cart_id == id) return c;
        throw fail("购物车中没有该商品");
    }

    static void fill(Seed db, Seed.Line l) {
        Seed.Goods g = db.goods(l.goods_id);
        l.goods_name = g.name;
        l.goods_price = g.price;
        l.goods_spec = spec(g);
    }

    private Map<String, Object> line(long cartId, Seed.Line l) {
        return m("cart_id", cartId, "goods_id", "" + l.goods_id, "goods_name", l.goods_name, "goods_price", money(l.goods_price),
                "goods_num", l.goods_num, "goods_image_url", IMG + "goods/" + l.goods_id + ".png", "goods_spec", l.goods_spec,
                "quantity_rule", rule(db.goods(l.goods_id)));
    }

    private Seed.Line line(long goodsId, int num) {
        Seed.Line l = new Seed.Line();
        l.goods_id = goodsId;
        l.goods_num = num;
        fill(db, l);
        return l;
    }

    private List<Object> cartList(Seed.User u) {
        Map<Long, List<Object>> byStore = new LinkedHashMap<>();
        for (Seed.CartRow c : u.cart) {
            byStore.computeIfAbsent(db.goods(c.goods_id).store, k -> new ArrayList<>()).add(line(c.cart_id, line(c.goods_id, c.num)));
        }
        List<Object> list = new ArrayList<>();
        byStore.forEach((id, goods) -> list.add(m("store_id", id, "store_name", db.store(id).store_name, "goods", goods)));
        return list;
    }

    // ---- orders ----

    /** The goods of "id|qty," (cart ids when ifcart=1, goods ids when 0), by store; keys of the lines are the ids sent. */
    private Map<Long, Map<Long, Seed.Line>> items(Seed.User u, ShopServer.Req r) {
        Map<Long, Map<Long, Seed.Line>> byStore = new LinkedHashMap<>();
        for (String item : r.s("cart_id").split(",")) {
            String[] f = item.trim().split("\\|");
            if (f[0].isEmpty()) continue;
            long id = Long.parseLong(f[0]);
            long goodsId = r.l("ifcart") == 1 ? cartRow(u, id).goods_id : goods(id).id;
            Seed.Goods g = db.goods(goodsId);
            int num = f.length > 1 ? Integer.parseInt(f[1]) : 1;
            if (g.storage < num) throw fail(g.name.replace(" ", "") + "库存不足");
            byStore.computeIfAbsent(g.store, k -> new LinkedHashMap<>()).put(id, line(goodsId, num));
        }
        if (byStore.isEmpty()) throw fail("请选择商品");
        return byStore;
    }

    private static double total(Map<Long, Seed.Line> lines) {
        double t = 0;
        for (Seed.Line l : lines.values()) t += l.goods_price * l.goods_num;
        return round(t);
    }

    private static double freight(Seed.Store st, double total) {
        return st.free_freight > 0 && total >= st.free_freight ? 0 : st.freight;
    }

    /** Works out an order's amounts from its lines, its store's freight and the beans used. */
    static void price(Seed.Order o, Seed.Store st) {
        double t = 0;
        for (Seed.Line l : o.lines) t += l.goods_price * l.goods_num;
        o.goods_amount = round(t);
        o.shipping_fee = freight(st, o.goods_amount);
        o.order_amount = round(Math.max(0, o.goods_amount + o.shipping_fee - o.voucher));
    }

    private Seed.Address address(Seed.User u, long id) {
        for (Seed.Address a : u.addresses) if (a.address_id == id) return a;
        throw fail("收货地址不存在");
    }

    private Map<String, Object> confirm(Seed.User u, ShopServer.Req r) {
        Seed.Address addr = null;
        if (r.s("address_id").isEmpty()) {
            for (Seed.Address a : u.addresses) if (a.is_default == 1) addr = a;
        } else {
            addr = address(u, r.l("address_id"));
        }
        List<Object> stores = new ArrayList<>();
        double amount = 0;
        for (Map.Entry<Long, Map<Long, Seed.Line>> e : items(u, r).entrySet()) {
            Seed.Store st = db.store(e.getKey());
            double total = total(e.getValue()), freight = freight(st, total);
            amount += total + freight;
            List<Object> goods = new ArrayList<>();
            e.getValue().forEach((id, l) -> goods.add(line(id, l)));
            List<Object> vouchers = new ArrayList<>();
            long beans = Math.min(u.rainbow, (long) total);
            if (beans > 0) {
                vouchers.add(m("voucher_id", st.store_id, "voucher_price", "" + beans, "voucher_title", "使用" + beans + "个采虹豆抵扣" + beans + "元",
                        "is_check", false, "voucher_t_id", "rainbow", "voucher_store_id", "" + st.store_id));
            }
            stores.add(m("goods_list", goods, "store_goods_total", money(total), "store_name", st.store_name,
                    "store_voucher_list", vouchers, "freight", money(freight)));
        }
        String hash = Integer.toHexString((u.userid + "|" + r.s("cart_id")).hashCode());
        Map<String, Object> out = m("store_cart_list", stores, "address_info", addr, "order_amount", money(amount), "vat_hash", "vat" + hash);
        if (addr != null) out.put("address_api", m("offpay_hash", "off" + hash + addr.address_id, "offpay_hash_batch", "batch" + hash));
        return out;
    }

    private Map<String, Object> buy(Seed.User u, ShopServer.Req r) {
        Seed.Address addr = address(u, r.l("address_id"));
        String payName = r.s("pay_name");
        if (!payName.equals("alipay") && !payName.equals("wxpay") && !payName.equals("predeposit")) throw fail("请选择支付方式");
        Map<Long, Map<Long, Seed.Line>> items = items(u, r);
        Map<Long, Long> vouchers = new LinkedHashMap<>();
        long beans = 0;
        for (String v : r.s("voucher").split(",")) {
            String[] f = v.split("\\|");
            if (f.length < 3) continue;
            long n = (long) Double.parseDouble(f[2]);
            vouchers.put(Long.parseLong(f[1]), n);
            beans += n;
        }
        if (beans > u.rainbow) throw fail("采虹豆不足");
        String paySn = "7" + s.digits(15);
        double amount = 0;
        for (Map.Entry<Long, Map<Long, Seed.Line>> e : items.entrySet()) {
            Seed.Order o = new Seed.Order();
            o.order_id = ++db.lastId;
            o.order_sn = String.valueOf(8000000000L + o.order_id);
            o.userid = u.userid;
            o.pay_sn = paySn;
            o.store_id = e.getKey();
            o.state = 10;
            o.payment_code = payName;
            o.add_time = ShopServer.now();
            o.lines.addAll(e.getValue().values());
            o.voucher = vouchers.getOrDefault(o.store_id, 0L);
            price(o, db.store(o.store_id));
            o.reciver_name = addr.true_name;
            o.reciver_phone = addr.mob_phone;
            o.reciver_addr = addr.area_info + " " + addr.address;
            if (o.voucher > 0) s.member.beans(u, 2, -o.voucher, o.order_sn);
            db.orders.add(o);
            amount += o.order_amount;
            if (r.l("ifcart") == 1) for (long cartId : e.getValue().keySet()) u.cart.remove(cartRow(u, cartId));
        }
        return m("pay_sn", paySn, "order_amount", money(amount), "pay_string", payString(paySn, payName, amount));
    }

    /** What the app hands to the payment SDK: Alipay's order string, or WeChat's order as JSON. */
    private String payString(String paySn, String payName, double amount) {
        if (payName.equals("alipay")) {
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + paySn + "&total_amount=" + money(amount)
                    + "&subject=" + paySn + "&sign=" + s.digits(32);
        }
        if (payName.equals("wxpay")) {
            String stamp = "" + ShopServer.now();
            return s.gson.toJson(m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + paySn, "noncestr", s.digits(16),
                    "timestamp", stamp, "package", "Sign=WXPay", "packageV", "Sign=WXPay", "sign", s.digits(32)));
        }
        return "";
    }

    private List<Seed.Order> unpaid(Seed.User u, String paySn) {
        List<Seed.Order> list = new ArrayList<>();
        for (Seed.Order o : db.orders) if (o.userid == u.userid && o.pay_sn.equals(paySn) && o.state == 10) list.add(o);
        if (list.isEmpty()) throw fail("订单不存在或已支付");
        return list;
    }

    private Map<String, Object> pay(Seed.User u, ShopServer.Req r) {
        List<Seed.Order> group = unpaid(u, r.s("pay_sn"));
        double amount = 0;
        for (Seed.Order o : group) {
            o.payment_code = r.s("pay_name");
            amount += o.order_amount;
        }
        if (r.s("pay_name").equals("predeposit") && !r.s("password").isEmpty()) {
            ShopServer.payPwd(u, r.s("password"));
            s.book(u, -round(amount), "订单支付 " + r.s("pay_sn"));
            for (Seed.Order o : group) {
                o.state = 20;
                o.payment_time = ShopServer.now();
            }
        }
        return m("pay_string", payString(r.s("pay_sn"), r.s("pay_name"), amount));
    }

    private Seed.Order order(Seed.User u, long id) {
        for (Seed.Order o : db.orders) if (o.userid == u.userid && o.order_id == id) return o;
        throw fail("订单不存在");
    }

    static String state(int state) {
        switch (state) {
            case 10: return "待付款";
            case 20: return "待发货";
            case 30: return "待收货";
            case 40: return "交易完成";
            default: return "已取消";
        }
    }

    private List<Object> lines(Seed.Order o) {
        List<Object> list = new ArrayList<>();
        for (Seed.Line l : o.lines) list.add(line(l.goods_id, l));
        return list;
    }

    private Map<String, Object> orderList(Seed.User u, ShopServer.Req r) {
        int want = r.s("state_type").equals("state_new") ? 10 : r.s("state_type").equals("state_nosend") ? 20
                : r.s("state_type").equals("state_send") ? 30 : r.s("state_type").equals("state_noeval") ? 40 : -1;
        List<Seed.Order> mine = new ArrayList<>();
        for (Seed.Order o : db.orders) if (o.userid == u.userid && (want < 0 || o.state == want)) mine.add(0, o);
        mine.sort(Comparator.comparingLong((Seed.Order o) -> -o.add_time));
        Map<String, List<Seed.Order>> groups = new LinkedHashMap<>();
        for (Seed.Order o : mine) groups.computeIfAbsent(o.pay_sn, k -> new ArrayList<>()).add(o);
        List<Object> list = new ArrayList<>();
        for (List<Seed.Order> group : r.page(new ArrayList<>(groups.values()))) {
            double unpaid = 0;
            List<Object> orders = new ArrayList<>();
            for (int i = group.size() - 1; i >= 0; i--) {
                Seed.Order o = group.get(i);
                if (o.state == 10) unpaid += o.order_amount;
                orders.add(m("order_id", "" + o.order_id, "store_name", db.store(o.store_id).store_name, "state_desc", state(o.state),
                        "order_state", o.state, "goods_amount", money(o.goods_amount), "order_amount", money(o.order_amount), "extend_order_goods", lines(o)));
            }
            list.add(m("pay_sn", group.get(0).pay_sn, "pay_amount", unpaid > 0 ? money(unpaid) : "0", "payment_code", group.get(0).payment_code, "order_list", orders));
        }
        return m("order_group_list", list);
    }

    private Map<String, Object> orderInfo(Seed.Order o) {
        return m("order_info", m("state_desc", state(o.state), "reciver_name", o.reciver_name, "reciver_phone", o.reciver_phone,
                "reciver_addr", o.reciver_addr, "store_name", db.store(o.store_id).store_name, "goods_amount", money(o.goods_amount),
                "shipping_fee", money(o.shipping_fee), "order_amount", money(o.order_amount), "voucher_amount", "" + o.voucher,
                "add_time", ShopServer.date(o.add_time, TIME), "payment_time", ShopServer.date(o.payment_time, TIME),
                "shipping_time", ShopServer.date(o.shipping_time, TIME), "finnshed_time", ShopServer.date(o.finnshed_time, TIME),
                "order_sn", o.order_sn, "goods_list", lines(o)));
    }

    // ---- addresses ----

    private Object addressEdit(Seed.User u, ShopServer.Req r) {
        Seed.Address a;
        if (r.l("address_id") == 0) {
            a = new Seed.Address();
            a.address_id = ++db.lastId;
            u.addresses.add(a);
        } else {
            a = address(u, r.l("address_id"));
        }
        a.true_name = r.s("true_name");
        a.mob_phone = r.s("mob_phone");
        a.city_id = r.l("city_id");
        a.area_id = r.l("area_id");
        a.address = r.s("address");
        a.area_info = r.s("area_info");
        a.is_default = (int) r.l("is_default");
        if (a.is_default == 1) for (Seed.Address other : u.addresses) if (other != a) other.is_default = 0;
        return OK;
    }
}
