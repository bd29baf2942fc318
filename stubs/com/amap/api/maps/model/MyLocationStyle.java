// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.MyLocationStyle): how the device's own location is shown
// (the text map draws no style).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** show the location once, without moving the camera to it */
    public static final int LOCATION_TYPE_SHOW = 0;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
