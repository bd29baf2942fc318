/*
 * Groups the parts of one goods detail: an info object, one image string, a default spec string
 * and a list of spec entries. Each field is read and written through its own accessor, and nothing
 * links them, so app_default_spec is never checked against the entries in app_spec.
 */
package com.belvira.app.model.commonity;

import java.util.List;

/**
 * 商品详情
 */

public class NetCommonityModel {
    private CommonityInfoModel goods_info;//商品详情
    private String goods_image;//图片
    private String app_default_spec;//规格默认
    private List<AppSpecModel> app_spec;//规格

    public List<AppSpecModel> getApp_spec() {
        return app_spec;
    }

    public void setApp_spec(List<AppSpecModel> app_spec) {
        this.app_spec = app_spec;
    }

    public CommonityInfoModel getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(CommonityInfoModel goods_info) {
        this.goods_info = goods_info;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getApp_default_spec() {
        return app_default_spec;
    }

    public void setApp_default_spec(String app_default_spec) {
        this.app_default_spec = app_default_spec;
    }

    /**
     * Prints the two strings inside single quotes, and lets the nested object and the list print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "NetCommonityModel{" +
                "goods_info=" + goods_info +
                ", goods_image='" + goods_image + '\'' +
                ", app_default_spec='" + app_default_spec + '\'' +
                ", app_spec=" + app_spec +
                '}';
    }
}
