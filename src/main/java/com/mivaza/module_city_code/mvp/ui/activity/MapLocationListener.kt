/*
 * A map location listener that takes no action on any update, including a null location.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import android.location.Location
import com.amap.api.maps.AMap

object MapLocationListener : AMap.OnMyLocationChangeListener {
    override fun onMyLocationChange(location: Location?) {
    }
}
