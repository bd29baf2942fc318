/*
 * Carries one list of GoodsHome items under sales_Goods, the same field name and type MainHome
 * uses for its sales list.
 */
package com.belvira.app.model.main;

import java.util.List;

//热卖
public class HeatModel {
    private List<GoodsHome> sales_Goods;

    public List<GoodsHome> getSales_Goods() {
        return sales_Goods;
    }

    public void setSales_Goods(List<GoodsHome> sales_Goods) {
        this.sales_Goods = sales_Goods;
    }
}
