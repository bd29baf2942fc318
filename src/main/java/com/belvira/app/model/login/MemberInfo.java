/*
 * Wraps a single User under member_info, and toString prints that User through the User's own
 * toString.
 */
package com.belvira.app.model.login;

/**
 * 用户信息
 */

public class MemberInfo {
    private User member_info;

    public User getMember_info() {
        return member_info;
    }

    public void setMember_info(User member_info) {
        this.member_info = member_info;
    }

    @Override
    public String toString() {
        return "MemberInfo{" +
                "member_info=" + member_info +
                '}';
    }
}
