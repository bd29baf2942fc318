/*
 * Checks zhangsan's order screens against the seeded orders in server.db. serverOrders and
 * serverOrder read the server under its lock. page finds the list of the tab on show, row scrolls
 * a list to a position and returns that item's view, and in finds the n-th view with a given id
 * inside a row. Tests that move a seeded order to another state put the server values back in
 * finally, so the seeded states stay as they were for other tests.
 */
package com.belvira.app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.model.order.OrderGroupList;
import com.belvira.app.model.order.OrderList;
import com.belvira.app.ui.adapter.BaseRecyclerAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders by state, cancel, confirm receipt, order detail and logistics. */
public class OrdersTest extends AppTest {
    /**
     * Server state per tab in indicator order, -1 meaning all. The tests use 10 as unpaid, 20 as
     * paid, 30 as awaiting receipt and 40 as finished.
     */
    private static final int[] TAB_STATES = {-1, 10, 20, 30, 40};

    /** zhangsan's orders on the server in that state (-1: all), by id. */
    private List<String> serverOrders(int state) {
        List<String> ids = new ArrayList<>();
        synchronized (server) {
            for (Seed.Order o : server.db.orders) {
                // Ids are kept as strings because the app's OrderList models carry order ids as
                // strings.
                if (o.userid == 2 && (state < 0 || o.state == state)) ids.add("" + o.order_id);
            }
        }
        return ids;
    }

    private Seed.Order serverOrder(long id) {
        synchronized (server) {
            for (Seed.Order o : server.db.orders) if (o.order_id == id) return o;
        }
        return null;
    }

    /** The order list of the tab that shows. */
    private RecyclerView page() {
        // More than one tab fragment can have a view at once; the one whose menu is visible is the
        // tab on show.
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible() && f.getView() != null) return f.getView().findViewById(R.id.recyclerview);
        }
        throw new IllegalStateException("no order page");
    }

    private View row(RecyclerView list, int n) {
        // Scrolling and settling first make sure the holder for n is bound; for a row off screen
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(n);
        phone.settle();
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static View in(View row, int id, int n) {
        List<View> found = new ArrayList<>();
        collect(row, id, found);
        // Matches are in depth-first layout order, so a negative n counts from the end: with three
        // matches, -1 picks index 2. The tests read index 0 as the first order's button and -1 as
        // the group's own bar.
        return found.get(n < 0 ? found.size() + n : n);
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private static String shown(View v) {
        // A hidden view counts as "", so joining two buttons gives exactly the labels the user
        // sees.
        return v.isShown() ? ((TextView) v).getText().toString() : "";
    }

    @Test
    public void eachStateTabListsOnlyItsOrders() {
        startLoggedIn("zhangsan", "abc123");
        steps("click all_order_tv");
        phone.waitFor(500);
        for (int tab = 0; tab < 5; tab++) {
            steps("row indicator " + tab);
            phone.waitFor(500);
            List<String> ids = new ArrayList<>();
            for (Object g : ((BaseRecyclerAdapter) page().getAdapter()).getData()) {
                for (OrderList o : ((OrderGroupList) g).getOrder_list()) ids.add(o.getOrder_id());
            }
            List<String> want = serverOrders(TAB_STATES[tab]);
            // Both lists are sorted because only which orders appear matters, not their order on
            // screen.
            ids.sort(null);
            want.sort(null);
            assertEquals("tab " + tab, want, ids);
        }
    }

    @Test
    public void buttonsFollowGroupAndOrderState() {
        startLoggedIn("zhangsan", "abc123");
        steps("click all_order_tv");
        phone.waitFor(500);
        RecyclerView list = page();
        List<?> groups = ((BaseRecyclerAdapter) list.getAdapter()).getData();
        for (int i = 0; i < groups.size(); i++) {
            OrderGroupList g = (OrderGroupList) groups.get(i);
            View row = row(list, i);
            // The group's state is taken from its first order.
            int state = g.getOrder_list().get(0).getOrder_state();
            // the group's own bar: cancel and pay while it is unpaid
            boolean unpaid = state == 10;
            // For an unpaid group the visible bar labels join to "取消订单" + "付款"; for any other
            // state both buttons must be hidden.
            assertEquals(unpaid ? "取消订单付款" : "", shown(in(row, R.id.bt1_tv, -1)) + shown(in(row, R.id.bt2_tv, -1)));
            // Shipped orders (30) show logistics and confirm receipt, finished ones (40) show only
            // comment, and the other states show no order buttons.
            String want = state == 30 ? "查看物流确认收货" : state == 40 ? "评论" : "";
            assertEquals("state " + state, want, shown(in(row, R.id.bt1_tv, 0)) + shown(in(row, R.id.bt2_tv, 0)));
        }
    }

    @Test
    public void cancelUnpaidGroupOnServerAndList() {
        Seed.Order a = serverOrder(1), b = serverOrder(2);
        try {
            startLoggedIn("zhangsan", "abc123");
            steps("click stay_pay_ll");
            phone.waitFor(500);
            // The unpaid tab must hold exactly one group, made of orders 1 and 2.
            assertEquals(1, page().getAdapter().getItemCount());
            // The last bt1_tv in the row is the group's cancel button.
            in(row(page(), 0), R.id.bt1_tv, -1).performClick();
            assertEquals("确定要取消这个订单吗？", text("content_tv"));
            steps("click submit_tv");
            phone.waitFor(500);
            synchronized (server) {
                // One cancel moves both orders of the group to state 0; comparing them as lists
                // shows both states on failure.
                assertEquals(Arrays.asList(0, 0), Arrays.asList(a.state, b.state));
            }
            assertEquals(0, page().getAdapter().getItemCount());
        } finally {
            synchronized (server) {
                a.state = 10;
                b.state = 10;
            }
        }
    }

    @Test
    public void confirmReceiptMovesShippedOrderToDone() {
        Seed.Order o = serverOrder(4);
        try {
            startLoggedIn("zhangsan", "abc123");
            // from the all tab, so that the pages left behind get the reload too
            steps("click all_order_tv", "row indicator 3");
            phone.waitFor(500);
            // In a shipped row, bt2_tv of the first order is confirm receipt, and pay_tv then
            // confirms the dialog.
            in(row(page(), 0), R.id.bt2_tv, 0).performClick();
            steps("click pay_tv");
            phone.waitFor(500);
            synchronized (server) {
                assertEquals(40, o.state);
                assertTrue(o.finnshed_time > 0);
            }
            // The shipped tab is now empty, and the finished tab must list order 4 first, which
            // shows that it was reloaded as well.
            assertEquals(0, page().getAdapter().getItemCount());
            steps("row indicator 4");
            phone.waitFor(500);
            assertEquals("4", ((OrderGroupList) ((BaseRecyclerAdapter) page().getAdapter()).getData().get(0)).getOrder_list().get(0).getOrder_id());
        } finally {
            synchronized (server) {
                o.state = 30;
                o.finnshed_time = 0;
            }
        }
    }

    @Test
    public void logisticsShowsServerExpressAndSteps() {
        Seed.Order o = serverOrder(4);
        startLoggedIn("zhangsan", "abc123");
        steps("click stay_receiving_goods_ll");
        phone.waitFor(500);
        // In a shipped row, bt1_tv of the first order is the logistics button.
        in(row(page(), 0), R.id.bt1_tv, 0).performClick();
        phone.waitFor(500);
        assertEquals("LogisticsActivity", phone.top().getClass().getSimpleName());
        assertEquals(o.express_name, text("log_title_name_tv"));
        assertEquals(o.shipping_code, text("log_title_code_tv"));
        RecyclerView steps = (RecyclerView) phone.view("rush_recycler", 0);
        // One list row per tracked step on the server.
        assertEquals(o.steps.size(), steps.getAdapter().getItemCount());
        // newest step first
        assertEquals(o.steps.get(o.steps.size() - 1).context, ((TextView) in(row(steps, 0), R.id.content_tv, 0)).getText().toString());
    }

    @Test
    public void logisticsWithNothingTrackedYetShowsExpressAndNoSteps() {
        Seed.Order o = serverOrder(4);
        List<Seed.Step> steps;
        // The steps are copied and cleared under the lock, then put back in finally as soon as the
        // screen has loaded; the assertions after that read only the screen and the express name,
        // which was not changed.
        synchronized (server) {
            steps = new ArrayList<>(o.steps);
            o.steps.clear();
        }
        try {
            startLoggedIn("zhangsan", "abc123");
            steps("click stay_receiving_goods_ll");
            phone.waitFor(500);
            in(row(page(), 0), R.id.bt1_tv, 0).performClick();
            phone.waitFor(500);
        } finally {
            synchronized (server) {
                o.steps.addAll(steps);
            }
        }
        assertEquals("LogisticsActivity", phone.top().getClass().getSimpleName());
        assertEquals(o.express_name, text("log_title_name_tv"));
        assertEquals(0, ((RecyclerView) phone.view("rush_recycler", 0)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsServerValuesAndHidesEmptyTimes() {
        Seed.Order o = serverOrder(4);
        startLoggedIn("zhangsan", "abc123");
        steps("click stay_receiving_goods_ll");
        phone.waitFor(500);
        row(page(), 0).performClick();
        phone.waitFor(500);
        assertEquals("OrderInfoActivity", phone.top().getClass().getSimpleName());
        assertEquals("待收货", text("order_type_name_tv"));
        assertEquals(o.reciver_name, text("tv_name"));
        // The phone number is masked as its first three characters, four stars, then everything
        // from index 7 on: 13812345678 becomes 138****5678.
        assertEquals(o.reciver_phone.substring(0, 3) + "****" + o.reciver_phone.substring(7), text("tv_phone"));
        assertEquals(o.reciver_addr, text("tv_address"));
        assertEquals("订单编号：" + o.order_sn, text("order_number_tv"));
        // Only the end of total_tv is compared, with the amount formatted to two decimals.
        assertTrue(text("total_tv").endsWith(String.format("%.2f", o.order_amount)));
        assertEquals(o.lines.size(), ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
        assertTrue(phone.view("shipping_time_tv", 0).isShown());
        // Order 4 is shipped but not finished, so its shipping time is shown and its finish time
        // is GONE.
        assertEquals(View.GONE, phone.top().findViewById(R.id.finnshed_time_tv).getVisibility());
    }
}
