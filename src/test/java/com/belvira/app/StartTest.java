/*
 * Launches the app and checks the version check and the home tab against server.db. Raising the
 * server's version_code is undone in finally, so a failing start cannot leave it at 99. The last
 * test rebuilds the main screen while a home refresh is still unanswered, then checks that only
 * one tab is visible.
 */
package com.belvira.app;

import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Start and version check, and the home tab. */
public class StartTest extends AppTest {

    @Test
    public void launcherChecksVersionThenShowsHomeTab() {
        start();
        assertEquals("MainActivity", phone.top().getClass().getSimpleName());
        assertTrue(phone.view("main_home_ll", 0).isSelected());
    }

    @Test
    public void higherServerVersionShowsUpdateDialog() {
        int was = server.db.version.version_code;
        // 99 is above the app's version, so start stays on WelcomeActivity with the update dialog
        // open.
        server.db.version.version_code = 99;
        try {
            start();
        } finally {
            server.db.version.version_code = was;
        }
        assertEquals("WelcomeActivity", phone.top().getClass().getSimpleName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text("autoupdate_tvAlert").startsWith("最新版本V"));
    }

    @Test
    public void homeListsFilledFromServerAndLoadMoreAddsNextPage() {
        start();
        RecyclerView heat = (RecyclerView) phone.view("heat_recycler", 0);
        // The first page holds 20 goods. Scrolling loads the next page, so the count becomes 40,
        // or the number of goods on the server if that is smaller.
        assertEquals(20, heat.getAdapter().getItemCount());
        assertTrue(((RecyclerView) phone.view("rush_recycler", 0)).getAdapter().getItemCount() > 0);
        assertTrue(((ViewFlipper) phone.view("filpper", 0)).getChildCount() > 0);
        ViewPager banner = (ViewPager) ((ViewGroup) phone.view("banner", 0)).getChildAt(0);
        assertEquals(server.db.banners.size(), banner.getAdapter().getCount());
        steps("scroll search_sv_view");
        assertEquals(Math.min(40, server.db.goods.size()), heat.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshShowsEachBulletinOnce() {
        start();
        steps("pull refreshLayout");
        phone.waitFor(1000);
        // After the pull, each article appears once in the flipper, not added again on top of the
        // first load.
        assertEquals(server.db.articles.size(), ((ViewFlipper) phone.view("filpper", 0)).getChildCount());
    }

    @Test
    public void afterRecreateOneTabShowsAndALateHomeReplyIsHarmless() {
        start();
        // the home reply is still on its way when the screen is made again (rotation)
        synchronized (server) {
            // The pull and the recreate both run while this thread holds the server lock. The wait
            // afterwards lets the reply reach the rebuilt screen.
            phone.step("pull refreshLayout");
            phone.stack.get(phone.stack.size() - 1).recreate();
        }
        phone.waitFor(1500);
        ViewGroup content = (ViewGroup) phone.view("content_fl", 0);
        steps("click main_classfy_ll");
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i).isShown()) shown++;
        // After switching to the category tab, exactly one child of content_fl may be visible.
        assertEquals(1, shown);
    }
}
