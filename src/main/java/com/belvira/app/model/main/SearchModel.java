/*
 * Carries one list of GoodsHome items under goods_list; it stays null until setGoods_list is
 * called.
 */
package com.belvira.app.model.main;

import java.util.List;

//搜索页面
public class SearchModel {
    private List<GoodsHome> goods_list;

    public List<GoodsHome> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsHome> goods_list) {
        this.goods_list = goods_list;
    }
}
