/*
 * One store in the cart: its id, name and goods lines.
 */
package com.belvira.app.model.shopcar;

import java.util.List;

//购物车店铺
public class ShopCarModel {
    private long store_id;
    private String store_name;
    private List<ShopCarGoodsModel> goods;

    public long getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<ShopCarGoodsModel> getGoods() {
        return goods;
    }
}
