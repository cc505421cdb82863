/*
 * Reacts to the outcome of the location permission request. When permission is granted, it creates
 * one AMapLocationClient on the activity the first time, wired to LocationChangedListener and set
 * for a single fix, then starts locating. Later grants reuse that client and only start it again.
 * When permission is refused, it shows a message that tells a plain refusal apart from a permanent
 * one.
 */
package com.sy.module_amap.mvp.ui.activity

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.sy.commonsdk.util.PermissionUtils

internal class LocationPermissionCallback(val mapActivity: MapActivity) : PermissionUtils.SingleCallback {
    override fun callback(isGranted: Boolean, granted: List<String>?, denied: List<String>?, deniedForever: List<String>?) {
        if (isGranted) {
            if (mapActivity.mLocationClient == null) {
                mapActivity.mLocationClient = AMapLocationClient(mapActivity)
                //设置定位监听
                mapActivity.mLocationClient?.setLocationListener(LocationChangedListener(this))
                val option = AMapLocationClientOption()
                // One-shot mode: each startLocation call delivers a single fix instead of
                // continuous updates.
                option.setOnceLocation(true)
                mapActivity.mLocationClient?.setLocationOption(option)
            }
            mapActivity.mLocationClient?.startLocation()
        } else {
            // A non-empty denied list means a normal refusal. Otherwise, including when denied is
            // null, the permanent-refusal message is shown.
            if (denied != null && denied.isNotEmpty()) {
                mapActivity.showMessage("定位权限被拒绝")
            } else {
                mapActivity.showMessage("定位权限永久被拒绝")
            }
        }
    }
}
