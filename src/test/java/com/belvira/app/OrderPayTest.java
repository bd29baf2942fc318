/*
 * Drives the app from order confirmation to payment and checks what lands in server.db. remember
 * records the sizes of orders and ledger and each user's predeposit before every test. restore
 * cuts both lists back to those sizes and writes the balances back, so tests can create orders and
 * payments freely. Server data is read and written only inside synchronized (server). openGoods
 * goes from search to the first result's detail, and buyNow continues from there to the confirm
 * screen.
 */
package com.belvira.app;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Confirm an order and pay it (balance with the pay password, Alipay); the submit checks. */
public class OrderPayTest extends AppTest {
    /**
     * Sizes of server.db.orders and ledger at the start; every entry at or past these indices was
     * added by the test.
     */
    private int orders, ledger;
    /**
     * Kept by index into server.db.users, so restore assumes no user is removed or reordered
     * during a test; users added later are not touched.
     */
    private double[] balances;

    @Before
    public void remember() {
        synchronized (server) {
            orders = server.db.orders.size();
            ledger = server.db.ledger.size();
            balances = new double[server.db.users.size()];
            for (int i = 0; i < balances.length; i++) balances[i] = server.db.users.get(i).predeposit;
        }
    }

    /** Takes out the orders and payments made here, so that the other areas' totals stay as seeded. */
    @After
    public void restore() {
        synchronized (server) {
            // Clearing the subList removes only the appended tail and leaves the seeded orders as
            // the same objects.
            server.db.orders.subList(orders, server.db.orders.size()).clear();
            server.db.ledger.subList(ledger, server.db.ledger.size()).clear();
            for (int i = 0; i < balances.length; i++) server.db.users.get(i).predeposit = balances[i];
        }
    }

    /** The orders made since the test began. */
    private List<Seed.Order> newOrders() {
        synchronized (server) {
            // Copied so the caller can iterate after the lock is released.
            return new ArrayList<>(server.db.orders.subList(orders, server.db.orders.size()));
        }
    }

    private Seed.Order order(long id) {
        synchronized (server) {
            // Linear search by id; returns null when no order matches.
            for (Seed.Order o : server.db.orders) if (o.order_id == id) return o;
            return null;
        }
    }

    private void openGoods(String keyword) {
        // Searches from the home tab and waits for the results before opening the first row of
        // heat_recycler.
        steps("click main_home_ll", "click search_rl", "type search_et " + keyword, "click seach_ic_iv");
        phone.waitFor(1000);
        steps("row heat_recycler 0");
        phone.waitFor(1000);
    }

    /** Buy now from the goods detail. */
    private void buyNow(String keyword) {
        openGoods(keyword);
        steps("click pay_ll");
        phone.waitFor(1000);
        assertEquals("OrderConfirmActivity", phone.top().getClass().getSimpleName());
    }

    private void payType(String row) {
        // Opens the pay-type chooser, picks the given row and confirms it.
        steps("click pay_type_ll", "click " + row, "click pay_tv");
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    @Test
    public void cartOrderOfTwoStoresMadeThenPaidFromBalance() {
        Seed.User lisi = server.db.user("lisi");
        double was = lisi.predeposit;
        startLoggedIn("lisi", "lisi123");
        // One goods item from each search goes into lisi's cart; the two backs return to the
        // screen the next search starts from.
        for (String keyword : new String[]{"大米", "洗洁精"}) {
            openGoods(keyword);
            steps("click add_car_ll");
            phone.waitFor(800);
            steps("back", "back");
        }
        steps("click main_car_ll");
        phone.waitFor(1000);
        steps("click shopcar_cbAll", "click shopcar_btnAccount");
        phone.waitFor(1000);
        // 29.90 + freight 8 at 绿野生鲜, 15.90 at 优品家居
        assertEquals("李四", text("tv_name"));
        assertEquals("共2件", text("goods_number_tv"));
        assertEquals("¥53.80", text("shopcar_tvTotalPrice"));
        // Submitting with no pay type must be refused with a toast before any order is made.
        steps("click submit_bt");
        assertEquals("请选择支付方式!", toast());
        payType("money_rl");
        assertEquals("零钱支付", text("pay_type_tv"));

        steps("click submit_bt");
        phone.waitFor(1000);
        List<Seed.Order> made = newOrders();
        // One order per store, both sharing one pay_sn so that they are paid together; state 10 is
        // unpaid.
        assertEquals(2, made.size());
        assertEquals(made.get(0).pay_sn, made.get(1).pay_sn);
        assertEquals(10, made.get(0).state);
        // Placing the order also empties lisi's cart on the server.
        assertTrue(lisi.cart.isEmpty());
        assertEquals("¥53.80", text("pay_pice_tv"));

        // A wrong password leaves the orders at 10 and keeps the pay dialog (title 确认付款) open for
        // another try.
        steps("type pay_passwrod_et 111111", "click pay_tv");
        phone.waitFor(1000);
        assertEquals("资金密码错误", toast());
        assertEquals(10, made.get(0).state);
        assertEquals("确认付款", text("title_tv"));

        // With the right password both orders go to 20, and the balance drops by the 53.80 total
        // only once, not once per order.
        steps("type pay_passwrod_et 654321", "click pay_tv");
        phone.waitFor(1000);
        assertEquals("零钱支付!", toast());
        assertEquals("MainActivity", top());
        assertEquals(20, made.get(0).state);
        assertEquals(20, made.get(1).state);
        assertEquals(was - 53.80, lisi.predeposit, 0.001);
    }

    @Test
    public void pickedAddressReconfirmsAndAlipayLeavesOrderUnpaid() {
        startLoggedIn("zhangsan", "abc123");
        buyNow("大米");
        assertEquals("浙江省 杭州市 上城区  解放路200号", text("tv_address"));
        steps("click select_address_ll");
        phone.waitFor(500);
        steps("row recyclerview 1");
        phone.waitFor(1000);
        assertEquals("OrderConfirmActivity", top());
        assertEquals("上海市 上海市 徐汇区  漕溪北路8号", text("tv_address"));
        payType("alipay_rl");
        steps("click submit_bt");
        phone.waitFor(1000);
        Seed.Order o = newOrders().get(0);
        // The server keeps a single space before the street, where tv_address shows two.
        assertEquals("上海市 上海市 徐汇区 漕溪北路8号", o.reciver_addr);
        assertEquals("alipay", o.payment_code);
        // goods_id 1 is what the 大米 search led to.
        assertEquals(1, o.lines.get(0).goods_id);

        // the Alipay stand-in answers unpaid: the pay dialog stays
        steps("click pay_tv");
        phone.waitFor(500);
        assertEquals("确认付款", text("title_tv"));
        // The order stays unpaid (10) on the server as well.
        assertEquals(10, o.state);
        steps("click close_iv");
        assertNotEquals("OrderConfirmActivity", top());
    }

    @Test
    public void withoutAddressSubmitIsRefused() {
        startLoggedIn("qianba", "qb1234");
        buyNow("大米");
        // qianba has no address, so the confirm screen shows no_tv.
        assertTrue(phone.view("no_tv", 0).isShown());
        payType("money_rl");
        steps("click submit_bt");
        phone.waitFor(500);
        assertEquals("请选择收货地址!", toast());
        // The refused submit must not create an order.
        assertTrue(newOrders().isEmpty());
    }

    @Test
    public void unpaidGroupInOrderListPaidFromBalance() {
        Seed.User zhangsan = server.db.user("zhangsan");
        // Seeded orders 1 and 2 are changed in place, not appended, so restore does not undo them;
        // the finally block puts back state 10 and a zero payment_time.
        Seed.Order a = order(1), b = order(2);
        double was = zhangsan.predeposit;
        try {
            startLoggedIn("zhangsan", "abc123");
            steps("click stay_pay_ll");
            phone.waitFor(1000);
            // Pays the first group in the unpaid list.
            steps("click bt2_tv 0");
            phone.waitFor(1000);
            // 59.80 + 8 and 29 + 10
            assertEquals("¥106.80", text("pay_pice_tv"));
            steps("type pay_passwrod_et 123456", "click pay_tv");
            phone.waitFor(1000);
            assertEquals("支付成功!", toast());
            assertEquals(20, a.state);
            assertEquals(20, b.state);
            assertEquals(was - 106.80, zhangsan.predeposit, 0.001);
        } finally {
            a.state = b.state = 10;
            a.payment_time = b.payment_time = 0;
        }
    }
}
