/*
 * Wraps the server's list of delivery addresses.
 */
package com.belvira.app.model.my;

import java.util.List;

//地址列表
public class NetAddrss {
    private List<AddressInfo> address_list;

    public List<AddressInfo> getAddress_list() {
        return address_list;
    }
}
