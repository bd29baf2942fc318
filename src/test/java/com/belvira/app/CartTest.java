/*
 * Drives the cart as the seeded user qianba through the app's screens, then checks the result both
 * on screen and in the in-process server's data. Each test empties qianba's server cart under the
 * server lock and logs in. It then adds goods through the home search and the detail page, so the
 * cart list has a known order: each store's header row followed by its goods. Assertions read
 * views by id and index through phone, and read the server's cart through serverCart, which
 * reports goods id and quantity in stored order.
 */
package com.belvira.app;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.model.order.RequsetOrderConfirm;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart: rows by store, quantity, delete, check out, and the checked total; as qianba, whose cart starts empty. */
public class CartTest extends AppTest {

    /**
     * Looks the user up on every call, so it sees whatever the server's database holds at that
     * moment.
     */
    private Seed.User qianba() {
        return server.db.user("qianba");
    }

    /** Logs qianba in with an empty cart. */
    private void startWithEmptyCart() {
        // The cart is cleared under the server's lock so the change cannot interleave with other
        // code that locks on server. This happens before login so the app loads an empty cart.
        synchronized (server) {
            qianba().cart.clear();
        }
        startLoggedIn("qianba", "qb1234");
    }

    /** Opens the first goods the home search finds for the keyword. */
    private void openGoods(String keyword) {
        // The search results are awaited before row 0 is opened, so the keyword must make the
        // wanted goods the first hit.
        steps("click main_home_ll", "click search_rl", "type search_et " + keyword, "click seach_ic_iv");
        phone.waitFor(1000);
        steps("row heat_recycler 0");
        phone.waitFor(1000);
    }

    /** Adds that goods to the cart from its detail and comes back to the tabs. */
    private void add(String keyword) {
        openGoods(keyword);
        steps("click add_car_ll");
        phone.waitFor(800);
        // The two backs leave the detail page and then the search screen, returning to the tabs.
        steps("back", "back");
    }

    /** qianba's cart on the server, as "goods id×quantity" in cart order. */
    private List<String> serverCart() {
        List<String> rows = new ArrayList<>();
        synchronized (server) {
            // For example, two bags of goods 1 and one of goods 18 read "1×2" and "18×1".
            for (Seed.CartRow c : qianba().cart) rows.add(c.goods_id + "×" + c.num);
        }
        return rows;
    }

    /**
     * Text of the n-th view carrying the id.
     */
    private String text(String id, int n) {
        return ((TextView) phone.view(id, n)).getText().toString();
    }

    private boolean checked(int n) {
        return ((CheckBox) phone.view("list_shopcart_checkBox", n)).isChecked();
    }

    private boolean allChecked() {
        return ((CheckBox) phone.view("shopcar_cbAll", 0)).isChecked();
    }

    private void changeQuantity(int row) {
        // Opens the quantity picker of the given row, raises it by one step and confirms; the wait
        // lets the update reach the server.
        steps("click select_number_view " + row, "click list_shopcart_btnAdd", "click submit_tv");
        phone.waitFor(1000);
    }

    @Test
    public void goodsByStoreQuantityAndDeleteReachServerAndCheckOutPassesCartIds() {
        startWithEmptyCart();
        add("大米");
        add("杭白菊");
        steps("click main_car_ll");
        phone.waitFor(1000);
        // Four rows in the list: each store's header followed by its one goods.
        assertEquals(4, ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
        assertEquals("绿野生鲜", text("list_shopcart_tvTypeName", 0));
        assertEquals("精选东北大米 2.5kg", text("list_shopcart_tvProductName", 0));
        assertEquals("山泉茶舍", text("list_shopcart_tvTypeName", 1));
        assertEquals("精选杭白菊", text("list_shopcart_tvProductName", 1));

        changeQuantity(0);
        // The new quantity is stored on the server: goods 1 is now 2, while goods 18 stays at 1.
        assertEquals("[1×2, 18×1]", serverCart().toString());
        assertEquals("2", text("select_number_tv", 0));

        steps("click list_shopcart_checkBox 1");
        // Only the rice row is checked, so the total is 2 × 29.90 = 59.80.
        assertEquals("¥59.80", text("shopcar_tvTotalPrice"));
        steps("click shopcar_btnAccount");
        phone.waitFor(1000);
        assertEquals("OrderConfirmActivity", phone.top().getClass().getSimpleName());
        RequsetOrderConfirm sent = (RequsetOrderConfirm) phone.top().getIntent().getSerializableExtra("requsetOrderConfirm");
        // The order screen receives the cart id, a bar, the quantity and a trailing comma, so only
        // the checked row is passed on.
        assertEquals(qianba().cart.get(0).cart_id + "|2,", sent.getCart_id());
        assertEquals(1, sent.getIfcart());
        assertEquals("¥67.80", text("shopcar_tvTotalPrice"));

        // manage mode: the tea house's box checks its goods for deleting
        steps("back", "click title_right_tv", "click list_shopcart_checkBox 2", "click delete_bt");
        // Box index 2 is the second store's header; it checks that store's single goods, so the
        // prompt counts 1.
        assertEquals("确定要删除这1个商品吗？", text("content_tv"));
        steps("click submit_tv");
        phone.waitFor(1000);
        assertEquals("删除成功!", toast());
        // Only rice is left on the server, and the list shrinks to one header plus one goods row.
        assertEquals("[1×2]", serverCart().toString());
        assertEquals(2, ((RecyclerView) phone.view("recyclerview", 0)).getAdapter().getItemCount());
    }

    @Test
    public void checkedTotalStoreBoxSelectAllAndNothingChecked() {
        startWithEmptyCart();
        add("大米");
        add("杭白菊");
        steps("click main_car_ll");
        phone.waitFor(1000);
        // rows: 绿野生鲜, 大米 29.90, 山泉茶舍, 杭白菊 29.00
        steps("click list_shopcart_checkBox 1");
        // With only rice checked, its store's box follows it, but select-all stays off while the
        // tea row is unchecked.
        assertEquals("¥29.90", text("shopcar_tvTotalPrice"));
        assertTrue(checked(0));
        assertFalse(allChecked());
        steps("click list_shopcart_checkBox 2");
        // Checking the tea store's header also checks its goods at index 3. The total becomes
        // 29.90 + 29.00 = 58.90, and with every row checked select-all turns on.
        assertTrue(checked(3));
        assertEquals("¥58.90", text("shopcar_tvTotalPrice"));
        assertTrue(allChecked());
        steps("click list_shopcart_checkBox 1");
        // Unchecking rice clears its store's box and select-all, leaving only tea's 29.00.
        assertFalse(checked(0));
        assertFalse(allChecked());
        assertEquals("¥29.00", text("shopcar_tvTotalPrice"));
        steps("click shopcar_cbAll");
        assertEquals("¥58.90", text("shopcar_tvTotalPrice"));
        assertTrue(checked(0) && checked(1));
        steps("click shopcar_cbAll");
        // A second tap on select-all unchecks every row and the total drops to zero.
        assertEquals("¥0.00", text("shopcar_tvTotalPrice"));
        steps("click shopcar_btnAccount");
        // Checkout with nothing checked is refused with a toast and the main screen stays on top.
        // Delete in manage mode is refused the same way.
        assertEquals("请选择要结算的商品", toast());
        assertEquals("MainActivity", phone.top().getClass().getSimpleName());
        steps("click title_right_tv", "click delete_bt");
        assertEquals("请选择要删除的商品", toast());

        // swipe delete: the 删除 item behind the tea row
        RecyclerView list = (RecyclerView) phone.view("recyclerview", 0);
        // The swipe menu's id is looked up by name from the app's resources. Its first child,
        // behind adapter position 3 (the tea goods row), is clicked directly instead of swiping.
        int menu = list.getResources().getIdentifier("swipe_right", "id", list.getContext().getPackageName());
        ((ViewGroup) list.findViewHolderForAdapterPosition(3).itemView.findViewById(menu)).getChildAt(0).performClick();
        phone.waitFor(1000);
        assertEquals("删除成功!", toast());
        // Rice keeps quantity 1 because this test never changed it.
        assertEquals("[1×1]", serverCart().toString());
    }

    @Test
    public void cartOpenedFromGoodsKeepsTabCartInStep() {
        startWithEmptyCart();
        // The cart tab is opened first, so its list is already loaded when a second cart screen
        // changes the server.
        steps("click main_car_ll");
        openGoods("大米");
        steps("click add_car_ll");
        phone.waitFor(800);
        steps("click goto_shopcar_ll");
        phone.waitFor(1000);
        // The detail page's cart button opens a separate cart screen above the tabs.
        assertEquals("ShopCarActivity", phone.top().getClass().getSimpleName());
        changeQuantity(0);
        steps("back", "back", "back", "click main_car_ll");
        // Three backs close the cart screen, the detail page and the search. The tab then shows
        // the quantity 2 that was set on the other screen.
        assertEquals("2", text("select_number_tv", 0));
        // the closed cart screen no longer listens, so a change on the tab is safe
        changeQuantity(0);
        // A change made on the tab goes from 2 to 3, both on the server and on screen.
        assertEquals("[1×3]", serverCart().toString());
        assertEquals("3", text("select_number_tv", 0));
    }
}
