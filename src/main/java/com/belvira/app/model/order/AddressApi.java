/*
 * Holds the two strings offpay_hash and offpay_hash_batch from the server. It is Serializable so
 * it can be passed between screens.
 */
package com.belvira.app.model.order;

import java.io.Serializable;

public class AddressApi implements Serializable {
    private String offpay_hash;
    private String offpay_hash_batch;

    public String getOffpay_hash() {
        return offpay_hash;
    }

    public String getOffpay_hash_batch() {
        return offpay_hash_batch;
    }
}
