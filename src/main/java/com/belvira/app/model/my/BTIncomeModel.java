/*
 * One income application: its number, time in seconds, returned and running amounts, and a status
 * string.
 */
package com.belvira.app.model.my;

//BT收益申请
public class BTIncomeModel {
    private String apply_no;//申请单号
    private String apply_time;//申请时间(秒)
    private String back_amount;//返还金额
    private String cumulative_sum;//累计金额
    private String statusStr;//状态
    /**
     * Three detail blocks of the same type, one each for the person, the chain and the store.
     */
    private BTInfoModel person;
    private BTInfoModel chain;
    private BTInfoModel store;

    public String getApply_no() {
        return apply_no;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public String getCumulative_sum() {
        return cumulative_sum;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public BTInfoModel getPerson() {
        return person;
    }

    public BTInfoModel getChain() {
        return chain;
    }

    public BTInfoModel getStore() {
        return store;
    }
}
