/*
 * One specification type: its display name and the spec options under it, where each option maps
 * to its own goods id.
 */
package com.belvira.app.model.commonity;

import java.util.List;

//规格类型
public class AppSpecModel {
    private String type_name;//规格类型名
    private List<SpecModel> spec_list;//规格

    public String getType_name() {
        return type_name;
    }

    public List<SpecModel> getSpec_list() {
        return spec_list;
    }
}
