// Stand-in for the AMap search SDK's RegeocodeAddress: the address found for a point. The stand-in search never finds
// one (see GeocodeSearch), so none is ever made.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private String formatAddress;
    private String township;
    private String towncode;
    private List<PoiItem> pois;

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getTownship() {
        return township;
    }

    public String getTowncode() {
        return towncode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
