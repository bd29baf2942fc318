/*
 * Holds a list of BTModel member entries with two totals, my_all_total and my_have_total,
 * following the key layout in the comment below. Both totals are strings with no check between
 * them, and toString prints the list and then the two totals quoted.
 */
package com.belvira.app.model.my;

import java.util.List;

/**
 * BT详情，下线用户
 */

public class NetBTModel {
    /**
     *     用户信息
     "member_list": [
     {
     "avatar": 头像
     "member_id": userid
     "member_name": 昵称
     "runk_name": 等级
     },
     ]
     "my_all_total" :我的宝通总金额
     "my_have_total" :我的宝通已使用总金额
     */
    private List<BTModel> member_list;
    private String my_all_total;
    private String my_have_total;

    @Override
    public String toString() {
        return "NetBTModel{" +
                "member_list=" + member_list +
                ", my_all_total='" + my_all_total + '\'' +
                ", my_have_total='" + my_have_total + '\'' +
                '}';
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<BTModel> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<BTModel> member_list) {
        this.member_list = member_list;
    }

    public String getMy_all_total() {
        return my_all_total;
    }

    public void setMy_all_total(String my_all_total) {
        this.my_all_total = my_all_total;
    }

    public String getMy_have_total() {
        return my_have_total;
    }

    public void setMy_have_total(String my_have_total) {
        this.my_have_total = my_have_total;
    }
}
