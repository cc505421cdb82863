/*
 * Receives AMap location fixes for the map screen. A successful fix is saved as device data and
 * announced on EventBus. It is then copied into the activity's current coordinates and address,
 * and it drives the my-location layer, the camera and the location marker. loadServiceList runs
 * whether or not the fix succeeds, and it requests the service list only while isFristLocation is
 * still true.
 */
package com.sy.module_amap.mvp.ui.activity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.amap.GDMapLocation
import com.sy.commonsdk.util.Utils
import com.sy.module_amap.utils.DataConversionUtils
import org.simple.eventbus.EventBus

internal class LocationChangedListener internal constructor(private val callback: LocationPermissionCallback) : AMapLocationListener {
    override fun onLocationChanged(amapLocation: AMapLocation) {
        // A failed location (non-zero error code) is neither saved nor shown; it still loads the service list
        if (amapLocation.errorCode != 0) return loadServiceList()

        // The boolean result of saveDeviceData gates the EventBus post, so subscribers are told
        // only when the location was stored.
        val device = DataHelper.saveDeviceData(Utils.getApp(), "AMapLocation", GDMapLocation.changeToAddressBean(amapLocation))
        if (device) {//保存定位信息，供应用内使用
            EventBus.getDefault().post(1, "appapp_location")
        }
        val poiItem = DataConversionUtils.changeToPoiItem(amapLocation)
        // Coordinates and address are written to the activity before the camera and marker calls
        // below.
        callback.mapActivity.curlat = amapLocation.latitude
        callback.mapActivity.curlng = amapLocation.longitude
        callback.mapActivity.setAddress(poiItem)
        val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
        callback.mapActivity.mAmap?.isMyLocationEnabled = true
        callback.mapActivity.animateCamera()
        callback.mapActivity.addLocationMarker()
        loadServiceList()
    }

    private fun loadServiceList() {
        // The flag is cleared before the request, so later fixes never repeat it; this includes a
        // failure followed by a success.
        if (callback.mapActivity.isFristLocation) {
            callback.mapActivity.isFristLocation = false
            // Enterprise mode uses its own service-list call instead of getService.
            if (callback.mapActivity.isEnterprise) {
                callback.mapActivity.mPresenter?.getEnterpriseServiceList()
            } else {
                callback.mapActivity.mPresenter?.getService()
            }
        }
    }

}
