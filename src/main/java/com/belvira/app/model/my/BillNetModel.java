/*
 * One bill line with a title, an amount and a date, all as strings.
 */
package com.belvira.app.model.my;

//账单
public class BillNetModel {
    private String title;//账单说明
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
