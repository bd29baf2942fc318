// Stand-in for the AgentWeb library (com.just.agentweb.WebChromeClient): the WebChromeClient that AgentWeb sets on
// its WebView; it moves AgentWeb's progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.progress(newProgress);
        }
    }
}
