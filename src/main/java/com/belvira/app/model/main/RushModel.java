/*
 * Carries one list of GoodsHome items under groupbuyGoods, matching the field of that name in
 * MainHome.
 */
package com.belvira.app.model.main;

import java.util.List;

//超值热购
public class RushModel {
  private List<GoodsHome> groupbuyGoods;

    public List<GoodsHome> getGroupbuyGoods() {
        return groupbuyGoods;
    }

    public void setGroupbuyGoods(List<GoodsHome> groupbuyGoods) {
        this.groupbuyGoods = groupbuyGoods;
    }
}
