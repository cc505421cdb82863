package com.sy.module_amap.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.sy.commonsdk.amap.bean.AddressBean;

/**
 * Turns a location fix into the PoiItem that the map screens show, and a chosen PoiItem into the
 * AddressBean that they hand on.
 */
public class DataConversionUtils {

    /**
     * The fix's street (and number) is the title, its full address the snippet.
     */
    public static PoiItem changeToPoiItem(AMapLocation location) {
        String street = location.getStreet() == null ? "" : location.getStreet();
        String streetNum = location.getStreetNum() == null ? "" : location.getStreetNum();
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        return new PoiItem("", point, street + streetNum, location.getAddress());
    }

    /**
     * Position and address of the item; the caller adds the street, which the item does not carry.
     */
    public static AddressBean changeToAddress(PoiItem poiItem) {
        AddressBean bean = new AddressBean();
        bean.setLatitude(poiItem.getLatLonPoint().getLatitude());
        bean.setLongitude(poiItem.getLatLonPoint().getLongitude());
        bean.setAddress(poiItem.getSnippet());
        return bean;
    }
}
