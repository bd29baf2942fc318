// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.BitmapDescriptor): an icon for the map (the text map
// draws none).
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
