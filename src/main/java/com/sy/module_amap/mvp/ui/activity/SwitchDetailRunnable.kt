/*
 * Puts one service point on the map and centres the camera on it at zoom level 16. It first finds
 * the service type in the activity's adapter data that matches the point. In enterprise mode, the
 * type's path is read as a drawable resource name and the marker is added at once. Otherwise Glide
 * loads the path as a bitmap, and the map changes only later, inside the load callback. Both
 * branches read and write the activity's shared mAmap and builder.
 */
package com.sy.module_amap.mvp.ui.activity

import android.graphics.Bitmap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ResourceUtils
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean

/**
 * 切换服务点详情：在地图上标记该点并移动镜头
 */
internal class SwitchDetailRunnable(
    private val activity: MapActivity,
    private val pointBean: MapServicePointBean?
) : Runnable {
    override fun run() {
        pointBean?.let {
            var serviceBean: MapServiceBean? = null
            // Only the first adapter entry with an equal type is used; if no entry matches,
            // serviceBean stays null and nothing is drawn.
            for (bean in activity.mServiceAdapter.data) {
                if (bean.type==(it.type)) {
                    serviceBean = bean
                    break
                }
            }
            serviceBean?.let { tmp ->
                val path = tmp.path
                // This branch neither clears the map nor makes a new builder, so the marker joins
                // any existing ones and points included earlier stay in the bounds.
                if (activity.isEnterprise()) {
                    val latLng = LatLng(it.latitude, it.longitude)
                    activity.builder?.include(latLng)
                    val markerOptions = MarkerOptions()
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromResource(
                            ResourceUtils.getDrawableIdByName(path)
                        )
                    )
                    markerOptions.position(latLng)
                    // The snippet carries the whole point as JSON, so the point's data travels
                    // with the marker.
                    markerOptions.title(it.name).snippet(GsonUtils.toJson(it))
                    activity.mAmap?.addMarker(markerOptions)
                    activity.mAmap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng, 16f
                        )
                    )
                    return
                }
                // preload() fetches the image without a target view, so the marker exists only
                // once onResourceReady runs, after run() has returned.
                Glide.with(activity)
                    .asBitmap()
                    .load(path)
                    .listener(object : RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            LogUtils.debugInfo("onLoadFailed$e")
                            // Returning false leaves Glide's default failure handling in place,
                            // and the map is not touched when the image cannot load.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any,
                            target: Target<Bitmap?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Clearing the map and replacing the builder leaves this point as the
                            // only marker and the only included position.
                            activity.mAmap?.clear()
                            activity.builder = LatLngBounds.Builder()
                            LogUtils.debugInfo("success")
                            val latLng = LatLng(it.latitude, it.longitude)
                            activity.builder?.include(latLng)
                            val markerOptions = MarkerOptions()
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource))
                            markerOptions.position(latLng)
                            markerOptions.title(it.name).snippet(GsonUtils.toJson(it))
                            activity.mAmap?.addMarker(markerOptions)
                            activity.mAmap!!.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng, 16f
                                )
                            )
                            return false
                        }
                    }).preload()
            }
        }
    }
}
