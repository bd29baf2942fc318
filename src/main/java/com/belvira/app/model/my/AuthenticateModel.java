/*
 * Holds real-name verification data: an id card string, a true name and two int status codes, each
 * with plain accessors. It is Serializable, and every field is a String or an int, so it
 * serializes without extra handling.
 */
package com.belvira.app.model.my;

import java.io.Serializable;

/**
 * 实名认证信息
 */

public class AuthenticateModel implements Serializable {
    private String member_idcard;
    private String member_truename;
    /**
     * An unset object reads 0 here, the same code the comment gives for a failed review, so a
     * missing value and a real failure look alike.
     */
    private int authentication_status;//状态 0审核失败 1审核通过 2待审核
    private int has_auth;//0 未认证 1已经认证

    @Override
    public String toString() {
        return "AuthenticateModel{" +
                "member_idcard='" + member_idcard + '\'' +
                ", member_truename='" + member_truename + '\'' +
                ", authentication_status=" + authentication_status +
                ", has_auth=" + has_auth +
                '}';
    }

    public String getMember_idcard() {
        return member_idcard;
    }

    public void setMember_idcard(String member_idcard) {
        this.member_idcard = member_idcard;
    }

    public String getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(String member_truename) {
        this.member_truename = member_truename;
    }

    public int getAuthentication_status() {
        return authentication_status;
    }

    public void setAuthentication_status(int authentication_status) {
        this.authentication_status = authentication_status;
    }

    /**
     * Read separately from authentication_status; nothing in this class ties the two codes
     * together.
     */
    public int getHas_auth() {
        return has_auth;
    }

    public void setHas_auth(int has_auth) {
        this.has_auth = has_auth;
    }
}
