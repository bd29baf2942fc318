package com.belvira.app;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J14 goods detail with specs and delivery area, J15 add to cart, and the quantity rule. */
public class GoodsTest extends AppTest {

    /** Opens the first goods found by the keyword, as the user does from the home search bar. */
    private void openGoods(String keyword) {
        steps("click main_home_ll", "click search_rl", "type search_et " + keyword, "click seach_ic_iv");
        phone.waitFor(1000);
        steps("row heat_recycler 0");
        phone.waitFor(1500);
        assertEquals("CommonityInfoNewActivity", phone.top().getClass().getSimpleName());
    }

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

        steps("click select_norms_ll", "row labels 2");
        phone.waitFor(1500);
        assertEquals("10kg", text("select_tv"));
        assertEquals("精选东北大米 10kg", text("goods_name_tv"));
        assertEquals("¥99.00", text("commodity_pice_tv"));
        steps("click close_iv");
        assertEquals("10kg 1件", text("spec_tv"));

        pickArea(0, 0, 1);
        assertEquals("浙江省 杭州市 西湖区", text("address_tv"));
        assertEquals("有货", text("if_store_tv"));
        // the tea house (store 2) does not deliver to Beijing
        steps("back", "back");
        openGoods("龙井");
        pickArea(2, 0, 1);
        assertEquals("北京市 北京市 朝阳区", text("address_tv"));
        assertEquals("无货", text("if_store_tv"));
    }

    @Test
    public void addToCartAsksLoginThenCartHoldsGoodsAndBadgeCounts() {
        start();
        openGoods("苹果");
        steps("click add_car_ll");
        assertEquals("LoginActivity", phone.top().getClass().getSimpleName());
        steps("type username_et zhaoliu", "type password_et zl1234", "click login_bt");
        phone.waitFor(1000);
        Seed.User u = server.db.user("zhaoliu");
        int before = inCart(u, 11);

        steps("click add_car_ll");
        phone.waitFor(1000);
        assertEquals("加入购物车成功!", toast());
        assertEquals(before + 2, inCart(u, 11));
        assertEquals("" + u.cart.size(), text("shop_car_number_mnv"));

        steps("click select_norms_ll", "click list_shopcart_btnAdd", "click shop_car_tv");
        phone.waitFor(1000);
        assertEquals(before + 6, inCart(u, 11));
        steps("click close_iv", "click goto_chat_ll");
        assertEquals("客服不在!", toast());
        steps("click goto_shopcar_ll");
        assertEquals("ShopCarActivity", phone.top().getClass().getSimpleName());
    }

    @Test
    public void quantityStartsAtFirstMovesByStepAndStopsAtFloorAndMax() {
        start();
        openGoods("苹果");
        assertEquals(" 2件", text("spec_tv"));
        steps("click select_norms_ll");
        assertEquals("2", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnDel");
        assertEquals("2", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnAdd", "click list_shopcart_btnAdd");
        assertEquals("6", text("list_shopcart_etNum"));
        steps("click list_shopcart_btnDel");
        assertEquals("4", text("list_shopcart_etNum"));
        View add = phone.view("list_shopcart_btnAdd", 0);
        for (int i = 0; i < 100; i++) add.performClick();
        assertEquals("200", text("list_shopcart_etNum"));
        steps("click close_iv");
        assertEquals(" 200件", text("spec_tv"));
    }
}
