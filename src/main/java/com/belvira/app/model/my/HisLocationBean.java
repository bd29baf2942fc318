/*
 * A navigation destination as latitude and longitude doubles.
 */
package com.belvira.app.model.my;

//导航目的地
public class HisLocationBean {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
