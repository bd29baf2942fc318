/*
 * Holds a member id and a balance, both as strings, and is Serializable so it can be written with
 * Java serialization; since both fields are strings, that needs no extra handling.
 */
package com.belvira.app.model.my;

import java.io.Serializable;

/**
 * 钱包
 */

public class WalletModel implements Serializable {
    private String member_id;
    /**
     * Being text, a balance such as "8.50" must be parsed before it is compared or subtracted.
     */
    private String available_predeposit;//我的余额

    @Override
    public String toString() {
        return "WalletModel{" +
                "member_id='" + member_id + '\'' +
                ", available_predeposit='" + available_predeposit + '\'' +
                '}';
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAvailable_predeposit() {
        return available_predeposit;
    }

    public void setAvailable_predeposit(String available_predeposit) {
        this.available_predeposit = available_predeposit;
    }
}
