/*
 * Holds one int, inviter_id, with plain accessors; it reads 0 until set, and toString prints it
 * bare.
 */
package com.belvira.app.model.my;

public class WalletPersonModel {
    private int inviter_id;

    @Override
    public String toString() {
        return "WalletPersonModel{" +
                "inviter_id=" + inviter_id +
                '}';
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(int inviter_id) {
        this.inviter_id = inviter_id;
    }
}
