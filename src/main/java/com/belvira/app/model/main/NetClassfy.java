/*
 * Wraps one list of ClassfyModel entries under class_list; the getter and setter pass the same
 * list reference through.
 */
package com.belvira.app.model.main;

import java.util.List;

/**
 * 分类
 */

public class NetClassfy {
    private List<ClassfyModel> class_list;

    public List<ClassfyModel> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassfyModel> class_list) {
        this.class_list = class_list;
    }
}
