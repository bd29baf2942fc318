// Stand-in for the AgentWeb library (com.just.agentweb): a layout of the app's own that holds the WebView to use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
