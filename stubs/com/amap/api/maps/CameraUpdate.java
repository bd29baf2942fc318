// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a change of the map's camera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** null when the centre does not change */
    public LatLng getTarget() {
        return target;
    }

    /** null when the zoom does not change */
    public Float getZoom() {
        return zoom;
    }
}
