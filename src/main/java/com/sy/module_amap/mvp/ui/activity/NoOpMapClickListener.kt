/*
 * Singleton map-click listener whose handler does nothing, so map taps have no effect.
 */
package com.sy.module_amap.mvp.ui.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng

internal object NoOpMapClickListener : AMap.OnMapClickListener {
    override fun onMapClick(lng: LatLng?) {
    }

}
