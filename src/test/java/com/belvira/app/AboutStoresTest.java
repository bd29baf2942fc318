/*
 * Robolectric tests that drive the app through the About screen and the offline store list against
 * the shared shop server. The privacy test checks the version label and the WebView's last loaded
 * URL. It then fetches that URL to confirm the page carries the title text. The store test
 * compares the list size with the server's chain count and narrows it by search. It then opens the
 * map for the single result and tries navigation twice: first with no map app, then with one
 * registered in the shadow package manager.
 */
package com.belvira.app;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About with its privacy page, the offline stores and the store map. */
public class AboutStoresTest extends AppTest {

    @Test
    public void aboutShowsVersionAndPrivacyPage() throws Exception {
        start();
        steps("click main_my_ll", "click about_ll");
        assertEquals("1.0", text("version_name_tv"));
        steps("click ys_ll");
        assertEquals("隐私政策", text("title_tv"));
        String url = shadowOf((WebView) phone.view("webView", 0)).getLastLoadedUrl();
        assertEquals("http://www.mall.example/shop/templates/default/home/conceal.html", url);
        // Reads the page through URL.openStream, so this assertion depends on that host answering.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    @Test
    public void searchNarrowsStoresAndRowOpensMapAtStore() {
        startLoggedIn("lisi", "lisi123");
        steps("click offline_store_ll");
        phone.waitFor(1000);
        RecyclerView list = (RecyclerView) phone.view("recyclerview", 0);
        // Reads the chain list under the server's monitor, as the other tests do, so the count is
        // not taken while the server changes it.
        synchronized (server) {
            assertEquals(server.db.chains.size(), list.getAdapter().getItemCount());
        }
        steps("type offline_search_et 水果", "click offline_seach_ic_iv");
        phone.waitFor(1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("鲜果时光", text("name_tv"));
        steps("row recyclerview 0");
        assertEquals("MyMapActivity", phone.top().getClass().getSimpleName());
        String map = ((TextView) ((ViewGroup) phone.view("map", 0)).getChildAt(0)).getText().toString();
        // Passing the map text as the message shows what the view actually printed when the
        // centre, zoom or marker check fails.
        assertTrue(map, map.contains("中心 31.1893,121.4365 缩放 16.0 标记 31.1893,121.4365"));
        steps("click daohang_tv");
        assertEquals("未检测到地图应用，请先安装地图软件", text("map_toast_hinttv"));
        steps("click map_toast_cancelbt");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        // Registers a package under the Amap name, so the app's next check for an installed map
        // app finds one and the gaode button can act.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        steps("click daohang_tv");
        phone.view("map_toast_gaodebt", 0).performClick();
        // getNextStartedActivity returns the intent fired for navigation. Its URI must be an
        // androidamap route ending at the store's coordinates, the same point as the map's centre
        // and marker.
        Intent navigate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("androidamap://route?") && navigate.getDataString().contains("dlat=31.1893&dlon=121.4365"));
    }
}
