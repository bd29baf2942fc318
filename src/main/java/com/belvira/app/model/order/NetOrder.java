/*
 * Wraps one list of OrderGroupList entries behind a getter and setter; the list stays null until
 * set.
 */
package com.belvira.app.model.order;

import java.util.List;

/**
 * 订单列表,返回实体类
 */
public class NetOrder {
    private List<OrderGroupList> order_group_list;

    public List<OrderGroupList> getOrder_group_list() {
        return order_group_list;
    }

    public void setOrder_group_list(List<OrderGroupList> order_group_list) {
        this.order_group_list = order_group_list;
    }
}
