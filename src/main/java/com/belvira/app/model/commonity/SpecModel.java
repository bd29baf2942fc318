/*
 * One spec option of a product, pairing a spec name with the goods id it selects.
 */
package com.belvira.app.model.commonity;

//规格,对应一个商品
public class SpecModel {
    private String goods_id;
    private String spec_name;//规格名

    public String getGoods_id() {
        return goods_id;
    }

    public String getSpec_name() {
        return spec_name;
    }
}
