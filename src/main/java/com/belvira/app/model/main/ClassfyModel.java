/*
 * A product category with its id, name and image. It is Serializable so it can be passed between
 * screens.
 */
package com.belvira.app.model.main;

import java.io.Serializable;

//分类
public class ClassfyModel implements Serializable {
    private String gc_id;
    private String name;
    private String image;

    public String getGc_id() {
        return gc_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
