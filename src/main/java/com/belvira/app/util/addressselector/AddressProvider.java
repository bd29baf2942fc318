/*
 * Defines an asynchronous source of address levels. Each provide method looks up the children of a
 * given id and hands the list back through AddressReceiver.
 */
package com.belvira.app.util.addressselector;

import com.belvira.app.util.addressselector.model.MyAddress;

import java.util.List;

public interface AddressProvider {

	void provideProvinces(AddressReceiver<MyAddress> addressReceiver);

	void provideCitiesWith(long provinceId, AddressReceiver<MyAddress> addressReceiver);

	void provideCountiesWith(long cityId, AddressReceiver<MyAddress> addressReceiver);

	void provideStreetsWith(long countyId, AddressReceiver<MyAddress> addressReceiver);

	public interface AddressReceiver<T> {
		/**
		 * Receives the loaded list; DefaultAddressProvider passes null here when loading fails.
		 */
		void send(List<T> data);
	}
}
