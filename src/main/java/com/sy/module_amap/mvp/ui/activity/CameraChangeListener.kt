/*
 * Implements the AMap camera-change callbacks with empty bodies, so camera movement and its end
 * trigger no action.
 */
package com.sy.module_amap.mvp.ui.activity

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition

class CameraChangeListener internal constructor() : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

}
