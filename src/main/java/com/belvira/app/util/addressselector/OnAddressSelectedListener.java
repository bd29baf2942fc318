/*
 * Callback that receives the chosen address as one MyAddress per level, from province down to
 * street.
 */
package com.belvira.app.util.addressselector;

import com.belvira.app.util.addressselector.model.MyAddress;

/***
 *
 *  地址选择监听
 */
public interface OnAddressSelectedListener {

	public void onAddressSelected(MyAddress province, MyAddress city, MyAddress county,MyAddress street);

}
