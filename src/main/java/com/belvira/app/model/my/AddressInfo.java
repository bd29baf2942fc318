/*
 * A delivery address: receiver, phone, region text, street detail, city and area ids, and whether
 * it is the default.
 */
package com.belvira.app.model.my;

import java.io.Serializable;

//收货地址
public class AddressInfo implements Serializable {
    /**
     * The ids are longs, so values larger than an int's range are still held exactly.
     */
    private long address_id;
    private String true_name;//收货人
    private String mob_phone;//手机号
    private String area_info;//地区
    private String address;//详细地址
    private long city_id;
    private long area_id;
    /**
     * 1 marks the default address; any other value means it is not the default.
     */
    private int is_default;//1 默认地址

    public long getAddress_id() {
        return address_id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getAddress() {
        return address;
    }

    public long getCity_id() {
        return city_id;
    }

    public long getArea_id() {
        return area_id;
    }

    public int getIs_default() {
        return is_default;
    }
}
