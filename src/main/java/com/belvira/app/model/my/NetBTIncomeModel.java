/*
 * Bundles a list of BTIncomeModel rows with two month totals, income and handle, both held as
 * strings. Nothing here checks that income matches the rows, and toString prints the list and then
 * both totals quoted.
 */
package com.belvira.app.model.my;

import java.util.List;

/**
 * 宝通收益详情
 */

public class NetBTIncomeModel {
    /**
     * commission_list": [{BT模型
     * income":本月总收益
     * handle":本月提现
     */
    private List<BTIncomeModel> commission_list;
    /**
     * Kept as text, so a value such as "12.50" must be parsed before any sum.
     */
    private String income;
    private String handle;

    public List<BTIncomeModel> getCommission_list() {
        return commission_list;
    }

    public void setCommission_list(List<BTIncomeModel> commission_list) {
        this.commission_list = commission_list;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    @Override
    public String toString() {
        return "NetBTIncomeModel{" +
                "commission_list=" + commission_list +
                ", income='" + income + '\'' +
                ", handle='" + handle + '\'' +
                '}';
    }
}
