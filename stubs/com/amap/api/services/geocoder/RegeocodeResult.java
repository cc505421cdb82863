// Stand-in for the AMap search SDK's RegeocodeResult: the answer to a RegeocodeQuery. The stand-in search never finds
// one (see GeocodeSearch).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
