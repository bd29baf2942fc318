/*
 * Checks the BT and XT commission applications, and the beans log of the seeded user lisi, against
 * the in-process server. Each commission test writes its own VIP, the fans that VIP invited, and
 * finished orders or chain payments straight into server.db under the server lock. It then logs in
 * and taps rows of the selection list through check, which scrolls each row into view first. After
 * a successful application, applied reads the server's newest application and checks it together
 * with the VIP's balance. Any store or chain a test adds is removed in a finally block.
 */
package com.belvira.app;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * BT and XT commissions with their selection rules, each on a VIP of its own with fans and
 * stores of its own (pay password 654321); the rainbow beans log of the VIP lisi.
 */
public class CommissionTest extends AppTest {

    /**
     * The new id is one above the largest existing one. Callers must hold the server lock, as vip
     * does, because users is both scanned and extended here. The passwords match the logins and
     * pay-password entries used by the tests.
     */
    private Seed.User user(String name, long inviter) {
        Seed.User u = new Seed.User();
        for (Seed.User o : server.db.users) u.userid = Math.max(u.userid, o.userid + 1);
        u.user_name = name;
        u.password = "pass123";
        u.paypwd = "654321";
        u.inviter = inviter;
        server.db.users.add(u);
        return u;
    }

    /** A finished order of the buyer at the store, if the amount is not 0. */
    private void order(long buyer, long store, double amount) {
        // A zero amount creates no order at all, so a fan given 0 has no spending recorded.
        if (amount == 0) return;
        Seed.Order o = new Seed.Order();
        // lastId is shared by orders, stores, chains and chain payments, so each of them gets a
        // distinct id.
        o.order_id = ++server.db.lastId;
        o.userid = buyer;
        o.store_id = store;
        o.state = 40;
        o.order_amount = amount;
        server.db.orders.add(o);
    }

    /** A new VIP who spent mine, with fans NAME_f0.. who spent the given amounts (at a store nobody refers). */
    private Seed.User vip(String name, double mine, double... fans) {
        synchronized (server) {
            Seed.User v = user(name, 0);
            v.vip = 1;
            order(v.userid, 3, mine);
            // Each fan's inviter is the VIP, and every order goes to store 3. For example,
            // vip("x", 100, 150) makes x with an order of 100 and x_f0 with an order of 150.
            for (int i = 0; i < fans.length; i++) order(user(name + "_f" + i, v.userid).userid, 3, fans[i]);
            return v;
        }
    }

    /** Taps the check box of row n of the list. */
    private void check(int n) {
        RecyclerView list = (RecyclerView) phone.view("recyclerview", 0);
        // A row outside the visible area has no view holder until it is laid out, so the list
        // scrolls to it and settles before the lookup.
        list.scrollToPosition(n);
        phone.settle();
        list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.list_checkbox).performClick();
        phone.settle();
    }

    private boolean checked(int n) {
        // The box's state is read through isSelected, the flag this list uses to show it.
        return ((RecyclerView) phone.view("recyclerview", 0)).findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.list_checkbox).isSelected();
    }

    /** The number of the VIP's one application, after checking what it paid out. */
    private String applied(Seed.User v, String kind, double amount) {
        synchronized (server) {
            // The newest application is taken to be the last in the list, so this must run right
            // after the submit.
            Seed.Apply a = server.db.applies.get(server.db.applies.size() - 1);
            assertEquals(v.userid, a.userid);
            assertEquals(kind, a.kind);
            assertEquals(amount, a.amount, 0.001);
            // The payout must equal the fresh VIP's whole pre-deposit balance.
            assertEquals(amount, v.predeposit, 0.001);
            return a.apply_no;
        }
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    @Test
    public void btApplicationForThreeFansPaysOutAndShowsInIncome() {
        Seed.User v = vip("bt_vip", 100, 150, 200, 120);
        startLoggedIn("bt_vip", "pass123");
        steps("click bt_coupon_ll");
        phone.waitFor(1000);
        // The VIP's own spending of 100 is shown as its open total.
        assertEquals("¥100.00", text("my_all_total_tv"));
        check(0);
        check(1);
        check(2);
        // With the three fans (150, 200 and 120) checked, the payable total reads 120.
        assertEquals("¥120.00", text("total_tv"));
        steps("click submit_tv", "type pay_passwrod_et 654321", "click pay_tv");
        phone.waitFor(1000);
        assertEquals("提交申请成功!", toast());
        assertEquals("MainActivity", top());
        String applyNo = applied(v, "bt", 120);
        steps("click bt_coupon_ll");
        phone.waitFor(1000);
        // After payout the income shows +120 and the open total drops to 0.
        assertEquals("+¥120.00", text("my_have_total_tv"));
        assertEquals("¥0.00", text("my_all_total_tv"));
        steps("click more_tv");
        phone.waitFor(1000);
        assertEquals("BTIncomeActivity", top());
        assertEquals(applyNo, text("apply_no_tv"));
        // The income row names the first fan and its spending, joined by two spaces.
        assertEquals("bt_vip_f0  150.00", text("one_sublevel_tv"));
    }

    @Test
    public void btSelectionRules() {
        // Four fans spent 150 each and the fifth spent 50, which is below the VIP's own 100.
        Seed.User v = vip("bt_rules", 100, 150, 150, 150, 150, 50);
        Seed.Store store = new Seed.Store();
        synchronized (server) {
            store.store_id = ++server.db.lastId;
            store.store_name = "bt_rules店";
            store.referrer = v.userid;
            server.db.stores.add(store);
            // A store referred by the VIP gets a 1000 order from buyer 0; this store becomes the
            // list's sixth row.
            order(0, store.store_id, 1000);
        }
        try {
            startLoggedIn("bt_rules", "pass123");
            steps("click bt_coupon_ll");
            phone.waitFor(1000);
            // rows: five fans (the last spent less than the VIP), then the store
            check(4);
            // The fan who spent less than the VIP is refused and stays unchecked.
            assertEquals("不满足条件!", toast());
            assertFalse(checked(4));
            check(0);
            steps("click submit_tv");
            // One checked fan is refused; three are required.
            assertEquals("请选择三位粉丝会员消费累计!", toast());
            check(0);
            check(5);
            // With the store checked instead, its total reads 30.00, and submitting it is refused
            // with the store-amount toast.
            assertEquals("¥30.00", text("total_dian_tv"));
            steps("click submit_tv");
            assertEquals("店铺消费累计不满100!", toast());
            // check(5) unchecks the store. Of fans 0 to 3, the fourth is refused because at most
            // three may be checked.
            check(5);
            check(0);
            check(1);
            check(2);
            check(3);
            assertEquals("只能选择三个会员粉丝!", toast());
            assertTrue(checked(2));
            assertFalse(checked(3));
        } finally {
            synchronized (server) {
                // Removing the store in finally keeps it out of later tests even when an assertion
                // above fails.
                server.db.stores.remove(store);
            }
        }
    }

    @Test
    public void xtApplicationAtOwnStoreWithItsRules() {
        // Every amount is 0, so neither the VIP nor its four fans get orders; the figures in this
        // test come only from the chain payments.
        Seed.User v = vip("xt_vip", 0, 0, 0, 0, 0);
        Seed.Chain chain = new Seed.Chain();
        synchronized (server) {
            chain.chain_id = ++server.db.lastId;
            chain.code = chain.city = chain.main_commodity = chain.address = chain.chain_phone = "";
            chain.chain_name = "xt_vip门店";
            // The chain's referrer is the VIP, so it appears in the VIP's XT list.
            chain.referrer = v.userid;
            server.db.chains.add(chain);
            double[] paid = {100, 60, 120, 100, 110};
            for (int i = 0; i < paid.length; i++) {
                Seed.ChainPay p = new Seed.ChainPay();
                p.id = ++server.db.lastId;
                p.chain_id = chain.chain_id;
                // user() gives consecutive ids under the lock, so i = 0 is the VIP's own payment
                // of 100 and i = 1 to 4 belong to fans f0 to f3.
                p.userid = v.userid + i;
                p.amount = paid[i];
                server.db.chain_pays.add(p);
            }
        }
        try {
            startLoggedIn("xt_vip", "pass123");
            steps("click xt_coupon_ll");
            phone.waitFor(1000);
            assertEquals("xt_vip门店", text("name_tv"));
            steps("row recyclerview 0");
            phone.waitFor(1000);
            // The VIP's own chain payment of 100 is shown as its total.
            assertEquals("¥100.00", text("my_all_total_tv"));
            // rows: the fans who paid 60 (less than the VIP's 100), 120, 100 and 110
            check(0);
            // The fan who paid 60, less than the VIP's 100, is refused.
            assertEquals("不满足条件!", toast());
            check(1);
            check(2);
            steps("click submit_tv");
            assertEquals("请选择三位粉丝消费累计!", toast());
            check(3);
            // With the fans who paid 120, 100 and 110 checked, the payable total reads 120.
            assertEquals("¥120.00", text("total_tv"));
            steps("click submit_tv", "click pay_tv");
            // Paying with an empty password field is refused before anything reaches the server.
            assertEquals("请输入支付密码!", toast());
            steps("type pay_passwrod_et 654321", "click pay_tv");
            phone.waitFor(1000);
            assertEquals("提交申请成功!", toast());
            assertEquals("XTOfflineActivity", top());
            String applyNo = applied(v, "xt", 120);
            // Every chain payment except the 60 one, including the VIP's own 100, is now marked
            // xt.
            synchronized (server) {
                // the unchecked fan's payment (60) stays open
                for (Seed.ChainPay p : server.db.chain_pays) if (p.chain_id == chain.chain_id) assertEquals(p.amount != 60, p.xt);
            }
            // Reopens the chain's row and then the income list, whose first entry carries the new
            // application number.
            steps("row recyclerview 0", "click more_tv");
            phone.waitFor(1000);
            assertEquals("XTIncomeActivity", top());
            assertEquals(applyNo, text("apply_no_tv"));
        } finally {
            synchronized (server) {
                server.db.chains.remove(chain);
            }
        }
    }

    @Test
    public void beansLogShowsBalanceAndNewestRowFirst() {
        startLoggedIn("lisi", "lisi123");
        steps("click dou_ll");
        phone.waitFor(1000);
        synchronized (server) {
            Seed.User lisi = server.db.user("lisi");
            // The balance is shown as the plain number in the user's rainbow field.
            assertEquals("" + lisi.rainbow, text("beans_number_tv"));
            Seed.Bean newest = null;
            int rows = 0;
            // The newest bean is taken to be the last of lisi's entries in list order; the count
            // must equal the list's rows.
            for (Seed.Bean b : server.db.beans) {
                if (b.userid == lisi.userid) {
                    newest = b;
                    rows++;
                }
            }
            assertEquals(rows, ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
            // Types 1 to 3 index this array for the label of the first row, which is followed by
            // the order number in brackets.
            assertEquals(new String[]{"", "返佣", "消费", "赠送"}[newest.type] + "(订单号:" + newest.sn + ")", text("code_tv"));
        }
    }
}
