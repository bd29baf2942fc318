/*
 * Loads address levels from the server. Provinces, cities and counties all go through loadData,
 * which calls RequestAPI.area_list with a parent id (0 for the top level) and passes the returned
 * area list to the receiver. On failure the receiver gets null, so every receiver has to handle a
 * null list.
 */
package com.belvira.app.util.addressselector;

import android.content.Context;

import com.belvira.app.model.NetLocalModel;
import com.belvira.app.net.RequestAPI;
import com.belvira.app.net.ResultEntity;
import com.belvira.app.net.callback.ResultCallback;
import com.belvira.app.util.addressselector.model.MyAddress;

public class DefaultAddressProvider implements AddressProvider {

	private Context context;

	public DefaultAddressProvider(Context context) {
		this.context = context;
	}

	@Override
	public void provideProvinces(final AddressReceiver<MyAddress> addressReceiver) {

		loadData(addressReceiver,0);
	}

	public void loadData(final AddressReceiver<MyAddress> addressReceiver, long parent_id) {

		// The receiver is called only from this callback, once for success or once for failure.
		RequestAPI.area_list(parent_id,new ResultCallback<NetLocalModel,ResultEntity<NetLocalModel>>(){
			@Override
			public void reqBackSuccess(NetLocalModel data) {

				addressReceiver.send(data.getArea_list());
			}

			@Override
			public void backFailure(BackError error) {
				// A null list, rather than an empty one, marks a failed request.
				addressReceiver.send(null);
			}
		});
	}


	@Override
	public void provideCitiesWith(long areaId, AddressReceiver<MyAddress> addressReceiver) {
		// Cities and counties both pass the parent's id as parent_id, so one endpoint serves every
		// level.
		loadData(addressReceiver,areaId);
	}


	@Override
	public void provideCountiesWith(long areaId, AddressReceiver<MyAddress> addressReceiver) {

		loadData(addressReceiver,areaId);
	}

	@Override
	public void provideStreetsWith(long areaId, AddressReceiver<MyAddress> addressReceiver) {
	
	}


}
