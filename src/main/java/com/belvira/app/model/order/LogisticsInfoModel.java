/*
 * One tracking entry: a time string and its text.
 */
package com.belvira.app.model.order;

//物流信息
public class LogisticsInfoModel {
    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
