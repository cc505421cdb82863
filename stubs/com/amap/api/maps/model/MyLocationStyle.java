// Stand-in for the AMap map SDK's MyLocationStyle: how the my-location dot looks and behaves. The stand-in map draws
// no dot, so the values are only kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once and centre the map there. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;
    private BitmapDescriptor myLocationIcon;
    private float strokeWidth;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
