/*
 * Exercises the goods detail page reached from the home search: switching specs, stock by delivery
 * area, adding to the cart, and the quantity picker. Tests that need a special server state change
 * server.db under the server lock, or change a goods' rule, and undo it in a finally block so the
 * seeded data comes back for other tests. The quantity tests expect the apple goods, id 11, to
 * start at 2 and move in steps of 2, which matches the rule {2, 2} that the last test restores.
 */
package com.belvira.app;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail with specs and delivery area, add to cart, and the quantity rule. */
public class GoodsTest extends AppTest {

    /** Opens the first goods found by the keyword, as the user does from the home search bar. */
    private void openGoods(String keyword) {
        // The keyword must make the wanted goods the first hit, because row 0 is opened after the
        // results arrive.
        steps("click main_home_ll", "click search_rl", "type search_et " + keyword, "click seach_ic_iv");
        phone.waitFor(1000);
        steps("row heat_recycler 0");
        phone.waitFor(1500);
        // Asserting the detail screen here makes a wrong search hit fail at once rather than in
        // later steps.
        assertEquals("CommonityInfoNewActivity", phone.top().getClass().getSimpleName());
    }

    /**
     * Each argument is a row index at one level of the address selector (province, then city, then
     * district), and each level is awaited before the next tap.
     */
    private void pickArea(int province, int city, int district) {
        steps("click select_address_ll");
        phone.waitFor(800);
        steps("row address_selector_list " + province);
        phone.waitFor(800);
        steps("row address_selector_list " + city);
        phone.waitFor(800);
        steps("row address_selector_list " + district);
        phone.waitFor(1000);
    }

    private int inCart(Seed.User u, long goodsId) {
        synchronized (server) {
            // Quantity of that goods in the user's server cart, or 0 when the cart has no row for
            // it.
            for (Seed.CartRow c : u.cart) if (c.goods_id == goodsId) return c.num;
            return 0;
        }
    }

    @Test
    public void detailShowsGoodsOtherSpecLoadsSiblingAndAreaGivesStock() {
        start();
        openGoods("大米");
        assertEquals("精选东北大米 2.5kg", text("goods_name_tv"));
        assertEquals("¥29.90", text("commodity_pice_tv"));
        assertEquals("2.5kg 1件", text("spec_tv"));
        assertEquals("http://shop.example/mobile/index.php?act=goods&op=goods_body&goods_id=1",
                shadowOf((WebView) phone.view("webView", 0)).getLastLoadedUrl());

        // Spec label 2 loads the sibling goods, with its own name and price, onto the same page.
        steps("click select_norms_ll", "row labels 2");
        phone.waitFor(1500);
        assertEquals("10kg", text("select_tv"));
        assertEquals("精选东北大米 10kg", text("goods_name_tv"));
        assertEquals("¥99.00", text("commodity_pice_tv"));
        steps("click close_iv");
        // Closing the panel shows the chosen spec with quantity 1.
        assertEquals("10kg 1件", text("spec_tv"));

        pickArea(0, 0, 1);
        assertEquals("浙江省 杭州市 西湖区", text("address_tv"));
        // The first goods has stock for the district picked at indices 0, 0, 1.
        assertEquals("有货", text("if_store_tv"));
        // the tea house (store 2) does not deliver to Beijing
        steps("back", "back");
        openGoods("龙井");
        pickArea(2, 0, 1);
        assertEquals("北京市 北京市 朝阳区", text("address_tv"));
        // The same kind of district under a different province gives no stock for the tea house's
        // goods.
        assertEquals("无货", text("if_store_tv"));
    }

    @Test
    public void addToCartAsksLoginThenCartHoldsGoodsAndBadgeCounts() {
        start();
        openGoods("苹果");
        steps("click add_car_ll");
        // Without a login, the add button opens the login screen; after logging in, the detail
        // page is back on top.
        assertEquals("LoginActivity", phone.top().getClass().getSimpleName());
        steps("type username_et zhaoliu", "type password_et zl1234", "click login_bt");
        phone.waitFor(1000);
        Seed.User u = server.db.user("zhaoliu");
        // The seeded cart may already hold apples, so counts are measured from this starting
        // value.
        int before = inCart(u, 11);

        steps("click add_car_ll");
        phone.waitFor(1000);
        assertEquals("加入购物车成功!", toast());
        // One add puts the first quantity, 2, into the cart.
        assertEquals(before + 2, inCart(u, 11));
        // The badge counts cart rows, not pieces.
        assertEquals("" + u.cart.size(), text("shop_car_number_mnv"));

        steps("click select_norms_ll", "click list_shopcart_btnAdd", "click shop_car_tv");
        phone.waitFor(1000);
        // One plus step in the panel makes the quantity 4, and adding it gives 2 + 4 = 6 more than
        // before.
        assertEquals(before + 6, inCart(u, 11));
        steps("click close_iv", "click goto_chat_ll");
        // The chat button only shows a toast here.
        assertEquals("客服不在!", toast());
        steps("click goto_shopcar_ll");
        assertEquals("ShopCarActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void quantityStartsAtFirstMovesByStepAndStopsAtFloorAndMax() {
        start();
        openGoods("苹果");
        // The spec text starts with a space and shows the first quantity, 2.
        assertEquals(" 2件", text("spec_tv"));
        steps("click select_norms_ll");
        assertEquals("2", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnDel");
        // Minus at the first quantity leaves it unchanged.
        assertEquals("2", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnAdd", "click list_shopcart_btnAdd");
        // Two plus taps go 2 → 4 → 6, and one minus tap goes back to 4.
        assertEquals("6", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnDel");
        assertEquals("4", text("list_shopcart_etNum"));
        View add = phone.view("list_shopcart_btnAdd", 0);
        for (int i = 0; i < 100; i++) add.performClick();
        // A hundred more steps of 2 would reach 204, but the count stops at 200.
        assertEquals("200", text("list_shopcart_etNum"));
        steps("click close_iv");
        assertEquals(" 200件", text("spec_tv"));
    }

    @Test
    public void failedSpecKeepsTheRowsOptionAndOtherSpecShowsOneDetailPage() {
        start();
        steps("click main_home_ll", "click search_rl", "type search_et 毛巾", "click seach_ic_iv");
        phone.waitFor(1000);
        steps("row heat_recycler 1");
        phone.waitFor(1500);
        assertEquals("纯棉毛巾 红色 大号", text("goods_name_tv"));
        steps("click select_norms_ll");
        // blue large is gone from the server for a moment, so loading it fails
        Seed.Goods blue = server.db.goods(27);
        int at;
        synchronized (server) {
            at = server.db.goods.indexOf(blue);
            server.db.goods.remove(blue);
        }
        try {
            steps("row labels 1");
            phone.waitFor(1500);
        } finally {
            synchronized (server) {
                server.db.goods.add(at, blue);
            }
        }
        ViewGroup colours = (ViewGroup) phone.view("labels", 0);
        // After the failed load, the first colour stays selected and the failed option does not.
        assertTrue(colours.getChildAt(0).isSelected());
        assertFalse(colours.getChildAt(1).isSelected());
        steps("row labels 1");
        phone.waitFor(1500);
        assertEquals("纯棉毛巾 蓝色 大号", text("goods_name_tv"));
        // The retry succeeds and the container holds a single detail page, not a second one
        // stacked on it.
        assertEquals(1, ((ViewGroup) phone.view("container", 0)).getChildCount());
    }

    @Test
    public void areaWithoutDistrictsGivesStockByItsCity() {
        // A new city linked to the province row through up, with no districts below it.
        Seed.Area wenzhou = new Seed.Area();
        wenzhou.id = 330300;
        wenzhou.up = 330000;
        wenzhou.name = "温州市";
        synchronized (server) {
            server.db.areas.add(wenzhou);
        }
        try {
            start();
            openGoods("大米");
            steps("click select_address_ll");
            phone.waitFor(800);
            steps("row address_selector_list 0");
            phone.waitFor(800);
            // Row 2 of the city level is expected to be the added city.
            steps("row address_selector_list 2");
            phone.waitFor(1000);
        } finally {
            synchronized (server) {
                server.db.areas.remove(wenzhou);
            }
        }
        // The text is trimmed so that only the province and the city are compared.
        assertEquals("浙江省 温州市", text("address_tv").trim());
        assertEquals("有货", text("if_store_tv"));
    }

    @Test
    public void addFromTheFloorStaysAboveItAndUnderTheMax() {
        Seed.Goods apple = server.db.goods(11);
        try {
            // With the rule {3, 2}, one plus tap shows 4.
            apple.rule = new int[]{3, 2};
            start();
            openGoods("苹果");
            steps("click select_norms_ll", "click list_shopcart_btnAdd");
            assertEquals("4", text("list_shopcart_etNum"));
            steps("click close_iv", "back", "back");
            // The rule is changed while the app runs, and the detail page is opened again so the
            // new rule is read; one plus tap from 150 would pass the maximum and stops at 200.
            apple.rule = new int[]{150, 150};
            openGoods("苹果");
            steps("click select_norms_ll", "click list_shopcart_btnAdd");
            assertEquals("200", text("list_shopcart_etNum"));
        } finally {
            // Restores the rule that the other quantity tests expect.
            apple.rule = new int[]{2, 2};
        }
    }
}
