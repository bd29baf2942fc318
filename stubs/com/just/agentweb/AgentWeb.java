// Stand-in for the AgentWeb library (com.just.agentweb.AgentWeb): the builder chain the app calls, ending in go(url),
// which adds a page to the given parent (the IWebLayout's layout and WebView, or a new WebView), with an optional
// progress line on top and the error view for a failed main page, and loads the URL in that android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private Integer mIndicatorColor;
    private WebChromeClient mWebChromeClient = new WebChromeClient();
    private WebViewClient mWebViewClient = new WebViewClient();
    private int mErrorLayout;
    private int mErrorClickId = -1;
    private IWebLayout mWebLayout;
    private boolean mInterceptUnknownUrl;

    private FrameLayout mFrame;
    private WebView mWebView;
    private ProgressBar mIndicator;
    private View mErrorView;

    private AgentWeb(Activity activity) {
        mActivity = activity;
    }

    /**
     * Every step of the chain returns this same AgentWeb, while the library hands out separate
     * builder objects, starting with an AgentBuilder here.
     */
    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        mParent = parent;
        mLayoutParams = layoutParams;
        return this;
    }

    public AgentWeb useDefaultIndicator(int color) {
        mIndicatorColor = color;
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient webChromeClient) {
        mWebChromeClient = webChromeClient;
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient webViewClient) {
        mWebViewClient = webViewClient;
        return this;
    }

    /** clickId -1: a click anywhere on the error view reloads */
    public AgentWeb setMainFrameErrorView(int layoutRes, int clickId) {
        mErrorLayout = layoutRes;
        mErrorClickId = clickId;
        return this;
    }

    public AgentWeb setSecurityType(SecurityType type) {
        return this;
    }

    public AgentWeb setWebLayout(IWebLayout webLayout) {
        mWebLayout = webLayout;
        return this;
    }

    /** Other apps are always opened after asking (ASK). */
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        mInterceptUnknownUrl = true;
        return this;
    }

    /**
     * Builds nothing here, since the views are made in go. The library creates the WebView at this
     * step and returns a PreAgentWeb.
     */
    public AgentWeb createAgentWeb() {
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mFrame = new FrameLayout(mActivity);
        ViewGroup layout = mWebLayout != null ? mWebLayout.getLayout() : null;
        mWebView = mWebLayout != null ? mWebLayout.getWebView() : null;
        if (mWebView == null) {
            mWebView = new WebView(mActivity);
            if (layout != null) {
                layout.addView(mWebView, -1, -1);
            }
        }
        mFrame.addView(layout != null ? layout : mWebView, -1, -1);
        if (mIndicatorColor != null) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setProgressTintList(ColorStateList.valueOf(mIndicatorColor));
            mFrame.addView(mIndicator, -1, (int) (2 * mActivity.getResources().getDisplayMetrics().density));
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebViewClient.agentWeb = this;
        mWebChromeClient.agentWeb = this;
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        mParent.addView(mFrame, mLayoutParams);
        mWebView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    void progress(int newProgress) {
        if (mIndicator != null) {
            mIndicator.setProgress(newProgress);
            mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void showError() {
        // With no error layout set, nothing is shown here, while the library falls back to its own
        // error page.
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            mFrame.addView(mErrorView);
            View click = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                }
            });
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    /** true when the URL is not loaded in the WebView */
    boolean openOther(Uri uri) {
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            return mInterceptUnknownUrl;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage("是否打开其他应用?")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.startActivity(intent);
                    }
                })
                .show();
        return true;
    }

    /** Hands the activity's lifecycle on to the WebView. */
    public class WebLifeCycle {

        /**
         * Only the WebView's onResume runs here, while the library also resumes the WebView timers
         * (and pauses them in onPause).
         */
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            mParent.removeView(mFrame);
            mWebView.destroy();
        }
    }
}
