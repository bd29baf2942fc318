/*
 * Pairs an amount held as text with a list of BTInfoDetailModel rule entries. The amount stays a
 * String, so any arithmetic needs parsing first, and toString prints it quoted beside the list.
 */
package com.belvira.app.model.my;

import java.util.List;

/**
 * 我的宝通资讯及规则
 */

public class BTInfoModel {
    private String sub_back_amount;//币金额(个人总收益)
    private List<BTInfoDetailModel> detail;//规则说明

    @Override
    public String toString() {
        return "BTInfoModel{" +
                "sub_back_amount='" + sub_back_amount + '\'' +
                ", detail=" + detail +
                '}';
    }

    public List<BTInfoDetailModel> getDetail() {
        return detail;
    }

    public void setDetail(List<BTInfoDetailModel> detail) {
        this.detail = detail;
    }

    public String getSub_back_amount() {
        return sub_back_amount;
    }

    public void setSub_back_amount(String sub_back_amount) {
        this.sub_back_amount = sub_back_amount;
    }
}
