/*
 * Robolectric tests of browsing: notices from the home flipper and the notice list, the category
 * tree and its goods, hot-word search with paging and pull-to-refresh, an empty search result, and
 * the rush-sale list. Expected titles and counts come from the shared server's seeded articles and
 * goods. One test reaches into the main looper's message queue to hold back a category reply and
 * deliver it late. It checks that the stale reply does not replace the children of the category
 * picked afterwards.
 */
package com.belvira.app;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.recyclerview.widget.RecyclerView;

import com.belvira.app.model.main.NetClassfy;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notices, categories, search and the rush sale, with their paging and empty state. */
public class BrowseTest extends AppTest {

    private int rows(String id) {
        return ((RecyclerView) phone.view(id, 0)).getAdapter().getItemCount();
    }

    private String top() {
        return phone.top().getClass().getSimpleName();
    }

    @Test
    public void noticesOpenFromFlipperAndFromTheList() {
        start();
        steps("click filpper");
        assertEquals("NoticeInfoActivity", top());
        assertEquals(server.db.articles.get(0).title, text("notice_tv"));
        assertEquals("来源: 商城公告", text("sources_tv"));
        steps("back", "click filpper_more_tv");
        phone.waitFor(1000);
        assertEquals("NoticeActivity", top());
        assertEquals(server.db.articles.size(), rows("heat_recycler"));
        steps("row heat_recycler 2");
        assertEquals(server.db.articles.get(2).title, text("notice_tv"));
        assertEquals(server.db.articles.get(2).content, text("notice_content_tv"));
    }

    @Test
    public void categoriesShowChildrenOfThePickedOneAndTheirGoods() {
        start();
        steps("click main_classfy_ll");
        phone.waitFor(1000);
        // The first level holds three categories. Picking row 2 swaps the second level to that
        // category's children, whose first name is checked next.
        assertEquals(3, rows("rush_recycler"));
        assertEquals("米面粮油", text("commodity_name_tv"));
        steps("row rush_recycler 2");
        phone.waitFor(1000);
        assertEquals("厨房用品", text("commodity_name_tv"));
        steps("row heat_recycler 1");
        phone.waitFor(1000);
        assertEquals("SearchActivity", top());
        assertEquals("家纺毛巾", text("title_tv"));
        int n = 0;
        // Counts the server's goods whose gc is 32. The search opened from the picked child must
        // list exactly that many.
        for (Seed.Goods g : server.db.goods) if (g.gc == 32) n++;
        assertEquals(n, rows("heat_recycler"));
        steps("row heat_recycler 0");
        phone.waitFor(1000);
        assertEquals("CommonityInfoNewActivity", top());
    }

    @Test
    public void lateReplyOfAnEarlierCategoryLeavesThePickedOnesChildren() throws Exception {
        start();
        steps("click main_classfy_ll");
        phone.waitFor(1000);
        synchronized (server) {
            phone.step("row rush_recycler 1");
        }
        // the network is slow: the reply for 茶饮冲调 is held back until after the one for 家居日用
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Message late = null;
        // Checks the main looper's pending messages every 50 ms, up to 60 times, until one carries
        // a NetClassfy reply. Message.obtain copies it, because removeMessages recycles the
        // original.
        for (int t = 0; late == null && t < 60; t++) {
            Thread.sleep(50);
            // MessageQueue synchronizes on itself, so holding its lock keeps the mMessages chain
            // from changing while it is walked.
            synchronized (queue) {
                for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                    if (m.obj instanceof NetClassfy) late = Message.obtain(m);
                }
            }
        }
        // Takes the queued reply out, so the app cannot see it until sendToTarget below.
        late.getTarget().removeMessages(late.what, late.obj);
        steps("row rush_recycler 2");
        phone.waitFor(1000);
        // Delivers the earlier category's reply after the later one. The shown children must still
        // belong to row 2.
        late.sendToTarget();
        phone.waitFor(500);
        assertEquals("厨房用品", text("commodity_name_tv"));
    }

    @Test
    public void searchByHotWordPagesAndStopsAfterAShortPage() {
        start();
        steps("click search_rl");
        phone.waitFor(1000);
        // There are eight hot words, and tapping the first puts 精选 into the search box.
        assertEquals(8, rows("rush_recycler"));
        steps("row rush_recycler 0");
        phone.waitFor(1000);
        assertEquals("精选", text("search_et"));
        assertEquals(20, rows("heat_recycler"));
        steps("scroll heat_recycler");
        phone.waitFor(1000);
        // The first page holds 20 rows. Scrolling adds a page of 5, and because that page is
        // shorter than 20, paging stops.
        assertEquals(25, rows("heat_recycler"));
        // after the short page no more is asked for, even when the server would now have more
        List<Seed.Goods> goods = server.db.goods;
        int size;
        synchronized (server) {
            size = goods.size();
            // Appends 20 copies of the first goods, so another page would exist if the app asked
            // for it.
            goods.addAll(Collections.nCopies(20, goods.get(0)));
        }
        try {
            steps("scroll heat_recycler");
            phone.waitFor(1000);
            assertEquals(25, rows("heat_recycler"));
        } finally {
            synchronized (server) {
                // Removes exactly the 20 appended entries by position, which restores the seeded
                // list even if the assertion failed.
                goods.subList(size, size + 20).clear();
            }
        }
        // Pull-to-refresh resets paging and loads only the first page of 20.
        steps("pull refreshLayout");
        phone.waitFor(1000);
        assertEquals(20, rows("heat_recycler"));
        steps("row heat_recycler 0");
        phone.waitFor(1000);
        assertEquals("CommonityInfoNewActivity", top());
    }

    @Test
    public void searchWithNoResultShowsEmptyState() {
        start();
        steps("click search_rl", "type search_et 没有这种商品", "click seach_ic_iv");
        phone.waitFor(1000);
        assertEquals(0, rows("heat_recycler"));
        assertEquals("暂无数据", text("loading_status_tv"));
    }

    @Test
    public void rushSaleListsRushGoodsWithBothPricesAndPages() {
        start();
        steps("click rush_more_tv");
        phone.waitFor(1000);
        assertEquals("抢购", text("title_tv"));
        assertEquals(20, rows("heat_recycler"));
        // The rush price shows a ¥ sign and two decimals, while the original price shows two
        // decimals without the sign.
        assertEquals("¥128.00", text("commodity_pice_tv"));
        assertEquals("168.00", text("pice_tv"));
        int rush = 0;
        for (Seed.Goods g : server.db.goods) if (g.rush) rush++;
        steps("scroll heat_recycler");
        phone.waitFor(1000);
        // After one scroll, every rush item is listed. Because there are more than 20, the scroll
        // must have loaded a second page.
        assertEquals(rush, rows("heat_recycler"));
        assertTrue(rush > 20);
    }
}
