// Stand-in for the AgentWeb library (com.just.agentweb.WebViewClient): the WebViewClient that AgentWeb sets on its
// WebView. Links with another scheme than http(s) go to the app that opens them, after the user agrees; those no app
// opens are not loaded when AgentWeb intercepts unknown URLs. A failed main page shows AgentWeb's error view.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return agentWeb != null && agentWeb.openOther(request.getUrl());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) {
            agentWeb.showError();
        }
    }
}
