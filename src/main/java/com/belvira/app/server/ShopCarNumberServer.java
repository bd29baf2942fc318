/*
 * Fetches the shopping cart item count for a logged-in user and broadcasts it on RxBus under
 * REFRESH_SHOP_CAR_NUMBER; failures are only logged.
 */
package com.belvira.app.server;

import com.belvira.app.model.shopcar.ShopCarNumber;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.util.AppLog;
import com.belvira.app.util.RxBusCode;

import gorden.rxbus2.RxBus;

public class ShopCarNumberServer {

    public static void getShopCarNuber() {
        // Without a user key no request is made and no event is sent, so listeners keep their last
        // value.
        if (!UserServer.getInstance().isLogined()){
            return;
        }
        RequestAPI.cart_count(new ResultCallback<ShopCarNumber, ResultEntity<ShopCarNumber>>() {

            @Override
            public void reqBackSuccess(ShopCarNumber shopCarNumbers) {
                RxBus.get().send(RxBusCode.REFRESH_SHOP_CAR_NUMBER,shopCarNumbers);
            }

            @Override
            public void backFailure(BackError backError) {
                AppLog.e(backError.getError());
            }
        });
    }
}
