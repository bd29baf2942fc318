// Stand-in for the AMap 3D map SDK (com.amap.api.maps.UiSettings): which map controls are shown (the text map draws
// none).
package com.amap.api.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
