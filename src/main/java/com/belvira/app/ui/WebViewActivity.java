/*
 * Shows a web page in a plain WebView inside a titled screen. nav packs the title and URL into the
 * Intent. initView reads them back, sets the title, styles the status bar through ImmersionBar and
 * loads the URL with the two client objects attached. The clients only log page starts and
 * otherwise keep the WebView's default behaviour, and the remaining lifecycle and key overrides
 * defer to BaseActivity.
 */
package com.belvira.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belvira.app.R;
import com.belvira.app.ui.base.BaseActivity;
import com.belvira.app.util.AppLog;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class WebViewActivity extends BaseActivity {


    /**
     * The extra keys "url" and "titleNameStr" must match the ones read in initView.
     */
    public static void nav(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleNameStr", title);
        context.startActivity(intent);
    }

    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(R.id.webView)
    WebView webView;
    protected AgentWeb mAgentWeb;
    private String url;
    private String titleNameStr;

    @Override
    protected int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        titleNameStr = getIntent().getStringExtra("titleNameStr");
        setTitleStr(titleNameStr);
        // titleBarMarginTop offsets titleLl, a view supplied by BaseActivity, below the status
        // bar, and keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(titleLl)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                 .init();
        // The clients are attached before loadUrl so that the first navigation already goes
        // through them.
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        webView.loadUrl(url);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // super is not called, so only this log line runs when a page starts.
            AppLog.e("Info", "BaseWebActivity onPageStarted");
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The page title is received but not applied to the screen, whose title stays as
            // passed to nav.
            super.onReceivedTitle(view, title);

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request and result codes before normal handling.
        AppLog.e("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Alternate layout provider that inflates fragment_twk_web without a parent and finds its
     * WebView by id; getWebView returns null if that layout has no such view.
     */
    class WebLayout implements IWebLayout {

        private final LinearLayout mLayout;
        private WebView mWebView = null;

        public WebLayout(Activity activity) {
            mLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
            mWebView = mLayout.findViewById(R.id.webView);
        }

        @NonNull
        @Override
        public ViewGroup getLayout() {
            return mLayout;
        }

        @Nullable
        @Override
        public WebView getWebView() {
            return mWebView;
        }
    }
}
