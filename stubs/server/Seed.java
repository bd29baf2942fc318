package server;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop server stand-in's data: read once from seed.json (times there are "days" ago), then kept
 * and changed in memory. Every field is public so that a test can read what the server now holds.
 */
public class Seed {
    public Version version;
    public double dicide;
    public List<String> banners, hot_words, banks;
    public List<Article> articles;
    public List<Category> categories;
    public List<Store> stores;
    public List<Goods> goods;
    public List<Area> areas;
    public List<Chain> chains;
    public List<User> users;
    public List<Order> orders;
    public List<ChainPay> chain_pays;
    public List<Row> ledger;
    public List<Bean> beans;
    public List<Apply> applies = new ArrayList<>();
    public long lastId = 100;

    public static class Version {
        public int version_code, force_update;
        public String version_name, description, downloadurl;
    }

    public static class Article {
        public long id;
        public String title, content;
        public double days;
        public long time;
    }

    public static class Category {
        public long gc_id, up;
        public String name;
    }

    public static class Store {
        public long store_id, referrer;
        public String store_name;
        public double freight, free_freight;
        public List<Long> areas = new ArrayList<>();
    }

    public static class Goods {
        public long id, store, gc;
        public String name, jingle, common;
        public double price, market;
        public boolean rush;
        public int storage = 100;
        public int[] rule = {1, 1};
        public Map<String, String> spec = new LinkedHashMap<>();
    }

    public static class Area {
        public long id, up;
        public String name;
    }

    public static class Chain {
        public long chain_id, referrer;
        public String code, chain_name, city, main_commodity, chain_phone, address;
        public double longitude, latitude;
    }

    public static class User {
        public long userid, inviter, rainbow;
        public String user_name, password, paypwd = "", mobile = "";
        public int vip, has_auth, auth_status;
        public double predeposit;
        public String truename = "", idcard = "", idcard_just, idcard_back, idcard_hold;
        public List<Address> addresses = new ArrayList<>();
        public List<Card> cards = new ArrayList<>();
        public List<CartRow> cart = new ArrayList<>();
        /** check_type of the last SMS code this user passed in member_checksms, 0 when spent */
        public int smsOk;
    }

    public static class Address {
        public long address_id, city_id, area_id;
        public String true_name, mob_phone, area_info, address;
        public int is_default;
    }

    public static class Card {
        public String bank_name, cardholder_name, card_number, opening_bank;
    }

    public static class CartRow {
        public long cart_id, goods_id;
        public int num;
    }

    public static class Line {
        public long goods_id;
        public int goods_num;
        public String goods_name, goods_spec;
        public double goods_price;
    }

    public static class Order {
        public long order_id, userid, store_id, voucher;
        public String pay_sn, order_sn, payment_code, express_name, shipping_code;
        public String reciver_name, reciver_phone, reciver_addr;
        public int state;
        public double days, goods_amount, shipping_fee, order_amount;
        public long add_time, payment_time, shipping_time, finnshed_time;
        public List<Line> lines = new ArrayList<>();
        public List<Step> steps = new ArrayList<>();
        /** counted into a BT application: as the buyer's spending, and as the store's sales */
        public boolean btUser, btStore;
    }

    public static class Step {
        public double days;
        public long time;
        public String context;
    }

    public static class ChainPay {
        public long id, chain_id, userid;
        public double amount, days;
        public long time;
        public boolean xt;
    }

    public static class Row {
        public long id, userid, time;
        public double amount, days;
        public String title;
    }

    public static class Bean {
        public long id, userid, num, time;
        public int type;
        public double days;
        public String sn;
    }

    public static class Apply {
        public String apply_no, kind;
        public long userid, time;
        public double cumulative, amount;
        public Map<String, Object> person, chain, store;
    }

    /** Reads seed.json (from the class path next to this class, else from stubs/server/) and links it. */
    public static Seed load() throws Exception {
        InputStream in = Seed.class.getResourceAsStream("seed.json");
        if (in == null) {
            File f = new File("stubs/server/seed.json");
            in = Files.newInputStream((f.exists() ? f : new File("../stubs/server/seed.json")).toPath());
        }
        Seed s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        in.close();
        s.link();
        return s;
    }

    private static long ago(double days) {
        return java.time.Instant.now().getEpochSecond() - (long) (days * 86400);
    }

    private void link() {
        for (Article a : articles) a.time = ago(a.days);
        for (Order o : orders) {
            o.order_sn = String.valueOf(8000000000L + o.order_id);
            o.add_time = ago(o.days);
            for (Line l : o.lines) Shop.fill(this, l);
            Store st = store(o.store_id);
            Shop.price(o, st);
            User u = user(o.userid);
            Address a = u.addresses.isEmpty() ? null : u.addresses.get(0);
            o.reciver_name = a == null ? u.user_name : a.true_name;
            o.reciver_phone = a == null ? u.mobile : a.mob_phone;
            o.reciver_addr = a == null ? "" : a.area_info + " " + a.address;
            if (o.state >= 20) {
                o.payment_time = o.add_time + 60;
                ledger.add(row(u.userid, -o.order_amount, "订单支付 " + o.pay_sn, o.payment_time));
            }
            for (Step t : o.steps) t.time = ago(t.days);
            if (o.state >= 30) o.shipping_time = o.steps.isEmpty() ? o.payment_time + 3600 : o.steps.get(0).time;
            if (o.state >= 40) o.finnshed_time = o.steps.isEmpty() ? o.shipping_time + 86400 : o.steps.get(o.steps.size() - 1).time;
        }
        for (ChainPay p : chain_pays) {
            p.id = ++lastId;
            p.time = ago(p.days);
            ledger.add(row(p.userid, -p.amount, "门店付款 " + chain(p.chain_id).chain_name, p.time));
        }
        for (Row r : ledger) {
            if (r.id == 0) r.id = ++lastId;
            if (r.time == 0) r.time = ago(r.days);
        }
        for (Bean b : beans) {
            b.id = ++lastId;
            b.time = ago(b.days);
        }
        for (User u : users) for (Address a : u.addresses) lastId = Math.max(lastId, a.address_id);
    }

    public Row row(long userid, double amount, String title, long time) {
        Row r = new Row();
        r.id = ++lastId;
        r.userid = userid;
        r.amount = Math.round(amount * 100) / 100.0;
        r.title = title;
        r.time = time;
        return r;
    }

    /** The user with this name or mobile, or null. */
    public User user(String nameOrMobile) {
        for (User u : users) {
            if (u.user_name.equals(nameOrMobile) || (!u.mobile.isEmpty() && u.mobile.equals(nameOrMobile))) return u;
        }
        return null;
    }

    public User user(long userid) {
        for (User u : users) if (u.userid == userid) return u;
        return null;
    }

    public Goods goods(long id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    public Store store(long id) {
        for (Store s : stores) if (s.store_id == id) return s;
        return null;
    }

    public Chain chain(long id) {
        for (Chain c : chains) if (c.chain_id == id) return c;
        return null;
    }

    public Area area(long id) {
        for (Area a : areas) if (a.id == id) return a;
        return null;
    }
}
