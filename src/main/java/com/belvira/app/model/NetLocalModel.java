/*
 * Wraps one list of MyAddress entries under area_list, with a getter and setter; the list reads
 * null until set.
 */
package com.belvira.app.model;

import com.belvira.app.util.addressselector.model.MyAddress;

import java.util.List;

 //地区
public class NetLocalModel {
    private List<MyAddress> area_list;

    public List<MyAddress> getArea_list() {
        return area_list;
    }

    public void setArea_list(List<MyAddress> area_list) {
        this.area_list = area_list;
    }
}
