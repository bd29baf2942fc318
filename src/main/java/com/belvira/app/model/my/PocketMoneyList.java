package com.belvira.app.model.my;

//零钱明细
public class PocketMoneyList {
    private String title;//说明
    private String amount;//金额
    private String date;//时间

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
