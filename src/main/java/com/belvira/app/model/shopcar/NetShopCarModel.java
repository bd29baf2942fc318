/*
 * Wraps the cart as a list of per-store groups.
 */
package com.belvira.app.model.shopcar;

import java.util.List;

//购物车
public class NetShopCarModel {
    private List<ShopCarModel> cart_list;

    public List<ShopCarModel> getCart_list() {
        return cart_list;
    }
}
