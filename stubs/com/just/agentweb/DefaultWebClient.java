// Stand-in for the AgentWeb library (com.just.agentweb): how a link to another app is opened.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** ask the user before the other app is opened */
        ASK
    }
}
