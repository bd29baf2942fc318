/*
 * A downline buyer with id, name, spending amount and a type where 1 means member and anything
 * else a store.
 */
package com.belvira.app.model.my;

//BT下线
public class BTModel {
    private String buyer_id;
    private String buyer_name;
    private String count_amount;//消费金额
    private int type;//1 会员,其他 店铺
    /**
     * A UI selection flag, and the only field with a setter, so a list can tick buyers without
     * touching server data.
     */
    private boolean checked;//选中

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getCount_amount() {
        return count_amount;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
