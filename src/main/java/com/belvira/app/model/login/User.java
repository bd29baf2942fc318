/*
 * Holds a member's profile and counters as flat fields: names, a long id, a key string, an avatar
 * and a mobile number, plus integer counts of favourites, orders in several states and cart items.
 * Every field has a getter and setter with no checks, so ints read 0 and strings read null until
 * set. toString lists all seventeen fields in declaration order.
 */
package com.belvira.app.model.login;

/**
 * 用户信息
 */
public class User {

    private String user_name;
    /**
     * Kept as a long, so an id past the int range still fits; an unset id reads 0.
     */
    private long userid;
    private String key;
    /**
     * Held as a plain int code; nothing here maps it to level_name or member_rank.
     */
    private int user_vip;
    private String avatar;
    private String level_name;
    private String user_mobile;
    /**
     * favorites_store and favorites_goods are separate counts set from outside; neither is worked
     * out from a list here.
     */
    private int favorites_store;
    private int favorites_goods;
    /**
     * The order counters are independent ints; nothing here keeps them consistent with each other
     * or with cart_count.
     */
    private int order_nopay_count;
    private int order_noreceipt_count;
    private int order_noeval_count;
    /**
     * An int rather than a boolean, so callers compare it against a number; it reads 0 until set.
     */
    private int has_paypwd;
    private int order_nosend_count;
    private int cart_count;
    private int member_rank;
    private String myurl_src;

    /**
     * Strings are printed inside single quotes and numbers bare, so an unset string shows as
     * 'null' in quotes and an unset count as 0.
     */
    @Override
    public String toString() {
        return "User{" +
                "user_name='" + user_name + '\'' +
                ", userid=" + userid +
                ", key='" + key + '\'' +
                ", user_vip=" + user_vip +
                ", avatar='" + avatar + '\'' +
                ", level_name='" + level_name + '\'' +
                ", user_mobile='" + user_mobile + '\'' +
                ", favorites_store=" + favorites_store +
                ", favorites_goods=" + favorites_goods +
                ", order_nopay_count=" + order_nopay_count +
                ", order_noreceipt_count=" + order_noreceipt_count +
                ", order_noeval_count=" + order_noeval_count +
                ", has_paypwd=" + has_paypwd +
                ", order_nosend_count=" + order_nosend_count +
                ", cart_count=" + cart_count +
                ", member_rank=" + member_rank +
                ", myurl_src='" + myurl_src + '\'' +
                '}';
    }

    public String getMyurl_src() {
        return myurl_src;
    }

    public void setMyurl_src(String myurl_src) {
        this.myurl_src = myurl_src;
    }

    /**
     * Returns the stored rank number as set; no lookup against level_name happens here.
     */
    public int getMember_rank() {
        return member_rank;
    }

    public void setMember_rank(int member_rank) {
        this.member_rank = member_rank;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    public int getOrder_nosend_count() {
        return order_nosend_count;
    }

    public void setOrder_nosend_count(int order_nosend_count) {
        this.order_nosend_count = order_nosend_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getFavorites_store() {
        return favorites_store;
    }

    public void setFavorites_store(int favorites_store) {
        this.favorites_store = favorites_store;
    }

    public int getFavorites_goods() {
        return favorites_goods;
    }

    public void setFavorites_goods(int favorites_goods) {
        this.favorites_goods = favorites_goods;
    }

    public int getOrder_nopay_count() {
        return order_nopay_count;
    }

    public void setOrder_nopay_count(int order_nopay_count) {
        this.order_nopay_count = order_nopay_count;
    }

    public int getOrder_noreceipt_count() {
        return order_noreceipt_count;
    }

    public void setOrder_noreceipt_count(int order_noreceipt_count) {
        this.order_noreceipt_count = order_noreceipt_count;
    }

    public int getOrder_noeval_count() {
        return order_noeval_count;
    }

    public void setOrder_noeval_count(int order_noeval_count) {
        this.order_noeval_count = order_noeval_count;
    }

    public int getHas_paypwd() {
        return has_paypwd;
    }

    public void setHas_paypwd(int has_paypwd) {
        this.has_paypwd = has_paypwd;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Held apart from member_rank and user_vip; setting one of them does not update the others.
     */
    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public long getUserid() {
        return userid;
    }

    /**
     * Takes a long to match the field, so an int argument widens without loss.
     */
    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
