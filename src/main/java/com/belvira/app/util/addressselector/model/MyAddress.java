/*
 * Holds one area's numeric id and name, readable through getters only.
 */
package com.belvira.app.util.addressselector.model;

//地区
public class MyAddress {
    private long area_id;
    private String area_name;

    public long getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }
}
