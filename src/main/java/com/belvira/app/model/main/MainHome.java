/*
 * Gathers four lists for the home screen: banners, bulletins and two GoodsHome lists, each with
 * its own getter and setter and each null until set. The two GoodsHome lists share one element
 * type, so groupbuyGoods and sales_Goods can hold the same kind of item.
 */
package com.belvira.app.model.main;

import java.util.List;

//首页
public class MainHome {
    private List<BannerHome> banners;//banner图
    private List<BulletinHome> bulletins;//公告
    private List<GoodsHome> groupbuyGoods;//超值热购
    private List<GoodsHome> sales_Goods;//热卖商品

    /**
     * Prints banners, bulletins and sales_Goods, the last under the label saleGoods; groupbuyGoods
     * is not printed.
     */
    @Override
    public String toString() {
        return "MainHome{" +
                "banners=" + banners +
                ", bulletins=" + bulletins +
                ", saleGoods=" + sales_Goods +
                '}';
    }

    public List<BannerHome> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerHome> banners) {
        this.banners = banners;
    }

    public List<BulletinHome> getBulletins() {
        return bulletins;
    }

    public void setBulletins(List<BulletinHome> bulletins) {
        this.bulletins = bulletins;
    }

    public List<GoodsHome> getGroupbuyGoods() {
        return groupbuyGoods;
    }

    public void setGroupbuyGoods(List<GoodsHome> groupbuyGoods) {
        this.groupbuyGoods = groupbuyGoods;
    }

    public List<GoodsHome> getSales_Goods() {
        return sales_Goods;
    }

    public void setSales_Goods(List<GoodsHome> sales_Goods) {
        this.sales_Goods = sales_Goods;
    }
}
