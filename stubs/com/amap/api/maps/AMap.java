// Stand-in for the AMap 3D map SDK (com.amap.api.maps.AMap): keeps the map's camera, markers and own-location flag,
// and draws them as a line of text in its MapView (no location style, controls or icons). Without the SDK's location
// service no location is reported to the OnMyLocationChangeListener.
package com.amap.api.maps;

import android.location.Location;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 10;
    private boolean myLocationEnabled;
    private final TextView view;

    AMap(TextView view) {
        this.view = view;
    }

    /** Draws the camera, the markers and the own-location dot as text. */
    private void draw() {
        StringBuilder sb = new StringBuilder("地图 中心 " + cameraTarget.latitude + "," + cameraTarget.longitude + " 缩放 " + zoom);
        for (Marker m : markers) sb.append(" 标记 ").append(m.getOptions().getPosition().latitude).append(",").append(m.getOptions().getPosition().longitude);
        if (myLocationEnabled) sb.append(" 我的位置");
        view.setText(sb);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        draw();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        draw();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.getTarget() != null) {
            cameraTarget = update.getTarget();
        }
        if (update.getZoom() != null) {
            zoom = update.getZoom();
        }
        draw();
    }
}
