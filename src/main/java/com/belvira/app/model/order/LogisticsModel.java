/*
 * A shipment's tracking record: courier name, waybill number and its list of tracking entries.
 */
package com.belvira.app.model.order;

import java.util.List;

//物流
public class LogisticsModel {
    private String express_name;//快递公司
    private String shipping_code;//运单号
    private List<LogisticsInfoModel> deliver_info;

    public String getExpress_name() {
        return express_name;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public List<LogisticsInfoModel> getDeliver_info() {
        return deliver_info;
    }
}
