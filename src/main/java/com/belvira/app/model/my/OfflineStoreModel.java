/*
 * Holds one store's details as flat fields: a long id, text for name, image, goods, phone and
 * address, two doubles for the coordinates and a distance string, in the key order of the comment
 * below. Every field has a plain getter and setter with no range checks, so the coordinates read
 * 0.0 until set. toString prints every field in declaration order.
 */
package com.belvira.app.model.my;

/**
 * 线下门店
 */

public class OfflineStoreModel {
    /**
     * 门店详细信息
     * chain_id                  * 门店编号
     * chain_name                * 门店名
     * chain_img                 * 门店logo
     * main_commodity            * 主营商品
     * chain_phone               * 门店联系电话
     * longitude                 * 经度
     * latitude                  * 纬度
     * chain_address_info        * 详细地址
     * distance                  * 距离
     */
    private long chain_id;
    private String chain_name;
    private String chain_img;
    private String main_commodity;
    private String chain_phone;
    /**
     * Stored as a double with no range check, so a value outside -180 to 180 is kept as given.
     */
    private double longitude;
    /**
     * Same as longitude, with no check against the -90 to 90 range.
     */
    private double latitude;
    private String chain_address_info;
    /**
     * Text rather than a number, so sorting by it as a string would put "10" before "9".
     */
    private String distance;

    public long getChain_id() {
        return chain_id;
    }

    public void setChain_id(long chain_id) {
        this.chain_id = chain_id;
    }

    public String getChain_name() {
        return chain_name;
    }

    public void setChain_name(String chain_name) {
        this.chain_name = chain_name;
    }

    public String getChain_img() {
        return chain_img;
    }

    public void setChain_img(String chain_img) {
        this.chain_img = chain_img;
    }

    public String getMain_commodity() {
        return main_commodity;
    }

    public void setMain_commodity(String main_commodity) {
        this.main_commodity = main_commodity;
    }

    public String getChain_phone() {
        return chain_phone;
    }

    public void setChain_phone(String chain_phone) {
        this.chain_phone = chain_phone;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getChain_address_info() {
        return chain_address_info;
    }

    public void setChain_address_info(String chain_address_info) {
        this.chain_address_info = chain_address_info;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Prints the two doubles inside single quotes like the text fields, for example
     * longitude='120.5', while chain_id prints bare.
     */
    @Override
    public String toString() {
        return "OfflineStoreModel{" +
                "chain_id=" + chain_id +
                ", chain_name='" + chain_name + '\'' +
                ", chain_img='" + chain_img + '\'' +
                ", main_commodity='" + main_commodity + '\'' +
                ", chain_phone='" + chain_phone + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", chain_address_info='" + chain_address_info + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
