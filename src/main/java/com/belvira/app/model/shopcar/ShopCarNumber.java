/*
 * The cart item count from the server.
 */
package com.belvira.app.model.shopcar;

//购物车数量
public class ShopCarNumber {
    private int cart_count;

    public int getCart_count() {
        return cart_count;
    }
}
