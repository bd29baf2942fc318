/*
 * Exercises wallet flows, each on a new user built by wallet() with a fresh id, a chosen pay
 * password and balance, and one bank card. wallet() then logs that user in and opens the wallet
 * screen. Balances and ledger rows are read and set on the server under its lock. scan opens the
 * scanner, types the code's text and waits for the replies. at() turns a month and a day into the
 * epoch seconds used for ledger times.
 */
package com.belvira.app;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;

/** Wallet, scan to pay a store, small change and withdrawal, bills and the monthly chart; each on a user of its own. */
public class WalletTest extends AppTest {
    /**
     * chain_name is what the payment screen shows as its title.
     */
    private static final String STORE = "encode_chain_id=Y2gxMDNj&chain_name=鲜果时光";

    /** A user of this test with one card, logged in on the wallet screen. */
    private Seed.User wallet(String name, String paypwd, double balance) {
        Seed.User u = new Seed.User();
        synchronized (server) {
            // The new id is one above the largest existing id, so it matches no one. The mobile
            // number derives from it: id 9 gives "136" + 10000009 = "13610000009".
            for (Seed.User o : server.db.users) u.userid = Math.max(u.userid, o.userid + 1);
            u.user_name = name;
            u.password = "pass123";
            u.mobile = "136" + (10000000 + u.userid);
            u.paypwd = paypwd;
            u.predeposit = balance;
            u.cards.add(card(name));
            server.db.users.add(u);
        }
        startLoggedIn(name, "pass123");
        steps("click price_coupon_ll");
        return u;
    }

    private static Seed.Card card(String holder) {
        Seed.Card c = new Seed.Card();
        c.bank_name = "工商银行";
        c.cardholder_name = holder;
        c.card_number = "6222020000009876";
        c.opening_bank = "杭州支行";
        return c;
    }

    private double balance(Seed.User u) {
        synchronized (server) {
            return u.predeposit;
        }
    }

    /** Scans a code's text with the scanner (the first scan asks for the camera first) and lets the replies arrive. */
    private void scan(String text) {
        steps("click scan_code_ll");
        // When the first click did not reach the scanner, a second one is made.
        if (!(phone.top() instanceof CaptureActivity)) steps("click scan_code_ll");
        steps("type stub_capture_et " + text, "click stub_capture_ok");
        phone.waitFor(1000);
    }

    /** The first row's title (the screen's own title bar has the same id). */
    private String firstRowTitle() {
        // Index 1 skips the title_tv of the screen's own title bar.
        return ((android.widget.TextView) phone.view("title_tv", 1)).getText().toString();
    }

    private int rows(String list) {
        return ((RecyclerView) phone.view(list, 0)).getAdapter().getItemCount();
    }

    @Test
    public void walletShowsServerBalance() {
        wallet("wallet_u", "112233", 345.6);
        assertEquals("¥345.60", text("price_tv"));
    }

    @Test
    public void storePaymentLowersBalanceAndIsBilled() {
        Seed.User u = wallet("scan_u", "112233", 500);
        scan(STORE);
        assertEquals("鲜果时光", text("title_tv"));
        steps("type pay_price_et 50.5", "type pay_passwrod_et 112233", "click pay_tv");
        assertEquals("支付成功!", toast());
        // 500 - 50.5 leaves 449.5.
        assertEquals(449.5, balance(u), 0.001);
        steps("click bill_ll");
        assertEquals(1, rows("recyclerview"));
        assertEquals("门店付款 鲜果时光", firstRowTitle());
        // The bill shows the payment as a negative amount with two decimals.
        assertEquals("-50.50", text("amount_tv"));
    }

    @Test
    public void scanChecksPayPasswordCodeAmountAndReferrer() {
        // The empty pay password makes the scan button send the user to set one first.
        Seed.User u = wallet("scan_c", "", 500);
        steps("click scan_code_ll");
        assertEquals("请设置资金密码!", toast());
        assertEquals("ForGetPassWordActivity", phone.top().getClass().getSimpleName());
        synchronized (server) {
            u.paypwd = "112233";
        }
        // After the password is set on the server, the two backs and the wallet click return to
        // the wallet screen.
        steps("back", "back", "click price_coupon_ll");
        scan("hello");
        assertEquals("请扫描正确的二维码!", toast());
        scan("encode_chain_id=Y2gxMDJi&chain_name=悦客便利店");
        steps("click pay_tv");
        assertEquals("请输入支付金额!", toast());
        // The amount filter cuts 0.001 to "0.00", which is then refused as an amount.
        steps("type pay_price_et 0.001", "click pay_tv");
        assertEquals("0.00", text("pay_price_et"));
        assertEquals("请输入正确的支付金额!", toast());
        // The checks come in order: amount, referrer, pay password, then the password's match; the
        // balance is untouched at the end.
        steps("type pay_price_et 20", "click pay_tv");
        assertEquals("请输入推荐人!", toast());
        steps("type person_et lisi", "click pay_tv");
        assertEquals("请输入资金密码!", toast());
        steps("type pay_passwrod_et 999999", "click pay_tv");
        assertEquals("资金密码错误", toast());
        assertEquals(500, balance(u), 0.001);
    }

    @Test
    public void withdrawalLowersBalanceAndIsListed() {
        Seed.User u = wallet("cash_u", "112233", 300);
        steps("click price_ll", "click pay_tv", "type price_et 120", "type pay_passwrod_et 112233", "click pay_tv");
        assertEquals("提现成功!", toast());
        assertEquals("¥180.00", text("price_tv"));
        // 300 - 120 leaves 180, shown as ¥180.00.
        assertEquals(180, balance(u), 0.001);
        steps("click title_right_tv");
        assertEquals(1, rows("recyclerview"));
        // 9876 is the last four digits of the number from card().
        assertEquals("提现到工商银行尾号9876", firstRowTitle());
        assertEquals("-120.00", text("amount_tv"));
    }

    @Test
    public void withdrawalRules() {
        Seed.User u = wallet("cash_r", "112233", 99.99);
        steps("click price_ll", "click pay_tv");
        // A balance of 99.99 is refused before any amount can be entered.
        assertEquals("零钱金额必须>=100才能提现!", toast());
        synchronized (server) {
            u.cards.clear();
            // With no card and the balance raised to 300, the next check to fail is the missing
            // card.
            u.predeposit = 300;
        }
        steps("back", "click price_ll", "click pay_tv");
        assertEquals("请添加银行卡才能提现!", toast());
        assertEquals("PayPassWordActivity", phone.top().getClass().getSimpleName());
        synchronized (server) {
            u.cards.add(card("cash_r"));
        }
        steps("back", "click pay_tv", "click pay_tv");
        assertEquals("请输入提现金额!", toast());
        // The amount must be at least 100 and at most the balance: 99.99 and 300.01 are refused,
        // and exactly 300 gets through to the password.
        steps("type price_et 99.99", "click pay_tv");
        assertEquals("提现金额必须大于等于100!", toast());
        steps("type price_et 300.01", "click pay_tv");
        assertEquals("提现金额必须小于等于零钱金额!", toast());
        steps("type price_et 300", "click pay_tv");
        assertEquals("请输入资金密码!", toast());
        steps("type pay_passwrod_et 000000", "click pay_tv");
        assertEquals("资金密码错误", toast());
        assertEquals(300, balance(u), 0.001);
    }

    @Test
    public void billsByMonthAndMonthChart() {
        YearMonth now = YearMonth.now();
        Seed.User u = wallet("bill_u", "112233", 0);
        synchronized (server) {
            // Three rows this month, on days 2, 3 and 4, and one two months back, on day 10.
            long[] times = {at(now, 2), at(now, 3), at(now, 4), at(now.minusMonths(2), 10)};
            double[] amounts = {-30, -20.5, 100, -40};
            for (int i = 0; i < 4; i++) server.db.ledger.add(server.db.row(u.userid, amounts[i], "账目" + i, times[i]));
        }
        steps("click bill_ll");
        assertEquals(4, rows("recyclerview"));
        // Newest first: 账目2, on day 4, leads the list.
        assertEquals("账目2", firstRowTitle());
        steps("click time_tv", "type stub_picker_year " + now.getYear(), "type stub_picker_month " + now.getMonthValue(), "click stub_picker_submit");
        assertEquals(now.getYear() + "年" + String.format("%02d", now.getMonthValue()) + "月", text("time_tv"));
        // Choosing the current month drops the row from two months back.
        assertEquals(3, rows("recyclerview"));
        steps("click month_tv");
        assertEquals(String.format("%02d", now.getMonthValue()) + "月共支出2笔，合计", text("month_title_tv"));
        // This month's expenses are the two negatives, 30 + 20.5 = 50.50; the 100 is income.
        assertEquals("¥50.50", text("month_title_price_tv"));
        List<Entry> line = ((LineData) ReflectionHelpers.getField(phone.view("lineChart", 0), "mData")).getDataSets().get(0).getEntries();
        // The chart has six monthly points, oldest first: index 5 is this month (50.5), and index
        // 3, two months earlier, holds the 40.
        assertEquals(6, line.size());
        assertEquals(40, line.get(3).getY(), 0.001);
        assertEquals(50.5, line.get(5).getY(), 0.001);
        steps("click month_in_tv");
        assertEquals(String.format("%02d", now.getMonthValue()) + "月共收入1笔，合计", text("month_title_tv"));
        assertEquals("¥100.00", text("month_title_price_tv"));
    }

    @Test
    public void billsLoadMoreAddsNoRowTwice() {
        Seed.User u = wallet("bill_more", "112233", 0);
        synchronized (server) {
            // Eight rows with the same time; after the scroll loads more, the count must still be
            // 8, with no row added twice.
            for (int i = 0; i < 8; i++) server.db.ledger.add(server.db.row(u.userid, -12, "账目" + i, at(YearMonth.now(), 1)));
        }
        steps("click bill_ll", "scroll recyclerview");
        phone.waitFor(500);
        assertEquals(8, rows("recyclerview"));
    }

    private static long at(YearMonth month, int day) {
        // Noon on that day in the system zone, as epoch seconds.
        return month.atDay(day).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
