/*
 * Hosts a two-page screen: an upper scrolling page and a lower page that holds a WebView.
 * Scrolling the upper page cross-fades two toolbars over the banner height, and switching pages
 * changes the title, the toolbar alphas and the top margin of `view`. The scroll listener and both
 * page callbacks share mBannerHeight and marginTop, which initView computes before it installs
 * them.
 */
package com.belvira.app.ui.commonity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.ui.view.page.Page;
import com.belvira.app.ui.view.page.PageBehavior;
import com.belvira.app.ui.view.twopage.ScrollEndScrollView;
import com.belvira.app.ui.view.twopage.TwoPageLayout;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.AppUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描述:测试页面
 */
public class TestTowPageActivity extends BaseActivity {
    /**
     * Scroll distance over which the toolbar fades in, in pixels: 360dp minus the status bar
     * height.
     */
    private int mBannerHeight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scll_one)
    ScrollEndScrollView scllOne;
    @BindView(R.id.toolbar_white)
    View toolbar_white;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.twopagelayout)
    TwoPageLayout twopagelayout;
    @BindView(R.id.webview)
    WebView webView;
    private int marginTop;

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        // Example: at density 3 with a 72px status bar, 360dp is 1080px, so mBannerHeight is 1008.
        mBannerHeight = AppUtil.dip2px(this, 360) - ImmersionBar.getStatusBarHeight(this);
        // Top margin that keeps `view` below the toolbar on the bottom page: 45dp plus the status
        // bar height, which is 207px with the numbers above.
        marginTop = AppUtil.dip2px(this, 45) + ImmersionBar.getStatusBarHeight(this);
        scllOne.setScrollViewListener(new Page.ScrollViewListener() {
            //当前滚动距离
            private int totalDy = 0;
            @Override
            public void onOverScrolled(int scrollX, int scrollY) {
                totalDy = scrollY;
                if (totalDy < 0)//回弹时的负值按0处理
                    totalDy = 0;
                float alpha = 0;
                // The cast to float avoids integer division. For example, scrollY 504 with height
                // 1008 gives alpha 0.5, so both toolbars are half visible. At or beyond the banner
                // height the solid toolbar is fully shown and the white one hidden.
                if (totalDy < mBannerHeight) {
                    alpha = (float) totalDy / mBannerHeight;
                    toolbar.setAlpha(alpha);
                    toolbar_white.setAlpha(1 - alpha);
                } else {
                    toolbar.setAlpha(1);
                    toolbar_white.setAlpha(0);
                }
                AppLog.e(scrollX + "-----------" + scrollY + "-----------" + mBannerHeight+"-----------"+totalDy+"-----------"+alpha);
            }

        });

        // toTop clears the margins of `view`, and toBottom pushes it down by marginTop. toBottom
        // also forces the solid toolbar fully opaque whatever the last scroll offset left it at.
        twopagelayout.setOnPageChanged(new PageBehavior.OnPageChanged() {
            @Override
            public void toTop() {
                showToast("111111111111111111111");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);  //创建布局参数对象
                layoutParams.setMargins(0, 0, 0, 0);
                view.setLayoutParams(layoutParams);
                setTitleStr("商品");
            }

            @Override
            public void toBottom() {
                showToast("22222222222222222");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);  //创建布局参数对象
                layoutParams.setMargins(0, marginTop, 0, 0);
                view.setLayoutParams(layoutParams);
                setTitleStr("商品详情");
                toolbar.setAlpha(1);
                toolbar_white.setAlpha(0);
            }
        });


        // JavaScript and DOM storage are set before loadUrl so the page loads with them enabled.
        WebSettings webSettings = webView.getSettings();
        //WebView是默认不支持js的
        webSettings.setJavaScriptEnabled(true);
        //支持 localstorage
        webSettings.setDomStorageEnabled(true);
        //设置WebChromeClient辅助WebView处理Javascript的对话框,网站图标,网站标题,加载进度等
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.shop.example/wap/");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout, and the fields stay null until it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.test_activity;
    }
}
