/*
 * A product tile on the home page: id, name, image, sale and market price.
 */
package com.belvira.app.model.main;

//首页商品
public class GoodsHome {
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_price;
    private String goods_marketprice;
    /**
     * The image height as an int; it stays 0 when the server sends none.
     */
    private int height;//图片高度

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_marketprice() {
        return goods_marketprice;
    }

    public int getHeight() {
        return height;
    }
}
