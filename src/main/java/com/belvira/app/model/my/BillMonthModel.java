/*
 * Holds one month's totals as two strings and a list of BillMonthNetModel rows, keyed as the
 * comment below lists.
 */
package com.belvira.app.model.my;

import java.util.List;

/**
 * 返回详细信息
 */

public class BillMonthModel {
    /**
     * sum：本月收支合计
     * orders_count：本月交易量
     * list 本月数据
     * {
     order_id：编号
     order_sn 编号sn
     order_nd 本月成交额
     date：时间
     }
     */

    private String sum;
    /**
     * A String, not a number, so a count such as "12" must be parsed before it is compared or
     * added.
     */
    private String orders_count;
    private List<BillMonthNetModel> list;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(String orders_count) {
        this.orders_count = orders_count;
    }

    public List<BillMonthNetModel> getList() {
        return list;
    }

    public void setList(List<BillMonthNetModel> list) {
        this.list = list;
    }
}
