/*
 * The regional stock state for a product, held as a display string such as in stock or out of
 * stock.
 */
package com.belvira.app.model.main;

//地区库存
public class GoodsInfoCalc {
    private String if_store_cn;//有货/无货

    public String getIf_store_cn() {
        return if_store_cn;
    }

    @Override
    public String toString() {
        return "GoodsInfoCalc{" +
                "if_store_cn='" + if_store_cn + '\'' +
                '}';
    }
}
