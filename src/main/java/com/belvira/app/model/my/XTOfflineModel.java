/*
 * An offline store, identified by a long id and a name.
 */
package com.belvira.app.model.my;

//XT线下门店
public class XTOfflineModel {
    private long chain_id;
    private String chain_name;

    public long getChain_id() {
        return chain_id;
    }

    public String getChain_name() {
        return chain_name;
    }
}
