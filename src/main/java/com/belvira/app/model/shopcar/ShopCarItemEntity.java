/*
 * One row of the flattened cart list, holding either a store group or one goods line. It also
 * records the store the row belongs to, its row kind, and two separate tick states.
 */
package com.belvira.app.model.shopcar;

//购物车列表的一行
public class ShopCarItemEntity {
    private ShopCarModel carModel;
    private ShopCarGoodsModel goodsModel;
    /**
     * The id of the store this row belongs to, so all rows of one store can be found and ticked
     * together.
     */
    private long classify;//所属店铺
    /**
     * The row kind: 1 is a store header, 2 a goods row and 3 a footer.
     */
    private int viewType;//1 头 2 中 3 尾
    private boolean checked;
    /**
     * A tick kept apart from checked, so marking rows for deletion does not change which rows are
     * picked for checkout.
     */
    private boolean deleteChecked;

    public ShopCarModel getCarModel() {
        return carModel;
    }

    public void setCarModel(ShopCarModel carModel) {
        this.carModel = carModel;
    }

    public ShopCarGoodsModel getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(ShopCarGoodsModel goodsModel) {
        this.goodsModel = goodsModel;
    }

    public long getClassify() {
        return classify;
    }

    public void setClassify(long classify) {
        this.classify = classify;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDeleteChecked() {
        return deleteChecked;
    }

    public void setDeleteChecked(boolean deleteChecked) {
        this.deleteChecked = deleteChecked;
    }
}
