/*
 * Builds the custom AMap info window shown above a tapped marker. The marker title fills the
 * header, and the snippet is parsed as JSON into a MapServicePointBean whose phone, type, theme
 * type and address fill the body. The same bean backs two click handlers. One opens a third-party
 * map chooser for navigation. The other requests the phone permission, then either dials directly
 * or offers a number picker. The held FragmentActivity supplies the fragment manager for the map
 * chooser and the number picker.
 */
package com.sy.module_amap.mvp.ui.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.sy.commonres.view.dialog.SelectMapDialog
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.PhoneUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.ToastUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.MapUtils
import com.sy.commonres.view.dialog.IOSDialogFragement
import com.sy.module_amap.R
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import com.sy.module_amap.mvp.ui.dialog.SelectPhoneDialog

/**
 * The activity is kept for the adapter's lifetime and serves as host for dialogs and for the
 * CALL_PHONE check before dialing.
 */
class MapInfoWindowAdapter(private var activity: FragmentActivity) :
    AMap.InfoWindowAdapter {
    /**
     * A fresh view is inflated on every call, so visibilities and listeners are set anew each time
     * and nothing carries over from a previously shown marker.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        val inflate = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.amap_info_window, null)
        marker?.let { markTag ->

            val tv_map_title = inflate.findViewById<TextView>(R.id.tv_map_title)
            // The string template turns a null title into the literal text "null" rather than an
            // empty label.
            tv_map_title.setText("${markTag.title}")


            LogUtils.debugInfo(markTag.snippet)
            // With no snippet, or a snippet Gson cannot turn into a bean, the body keeps the
            // layout's default text and visibility; only the title width and the backgrounds below
            // are still applied.
            markTag.snippet?.let { snippet ->
                val mapServicePointBean =
                    GsonUtils.fromJson(snippet, MapServicePointBean::class.java)
                mapServicePointBean?.let { bean ->
                    inflate.findViewById<TextView>(R.id.tv_map_mobile).visibility =
                        if (TextUtils.isEmpty(bean.phone)) View.GONE else View.VISIBLE
                    inflate.findViewById<TextView>(R.id.tv_map_mobile_hint).visibility =
                        if (TextUtils.isEmpty(bean.phone)) View.GONE else View.VISIBLE
                    inflate.findViewById<ImageView>(R.id.iv_map_phone).visibility =
                        if (TextUtils.isEmpty(bean.phone)) View.GONE else View.VISIBLE
                    inflate.findViewById<LinearLayout>(R.id.ll_map_antiepidemic).visibility =
                        if (TextUtils.isEmpty(bean.typeName)) View.INVISIBLE else View.VISIBLE
                    inflate.findViewById<LinearLayout>(R.id.ll_map_medical).visibility =
                        if (TextUtils.isEmpty(bean.themeTypeName)) View.INVISIBLE else View.VISIBLE

                    // Texts are assigned even for views hidden above, so a null field just leaves
                    // the TextView empty.
                    inflate.findViewById<TextView>(R.id.tv_map_mobile).text = bean.phone
                    inflate.findViewById<TextView>(R.id.tv_map_antiepidemic).text = bean.typeName
                    inflate.findViewById<TextView>(R.id.tv_map_medical).text = bean.themeTypeName
                    inflate.findViewById<TextView>(R.id.tv_map_address).text = bean.address


                    // Latitude, longitude and address are read from the bean at click time, but
                    // the bean is never reassigned, so they always match what the window shows.
                    inflate.findViewById<ImageView>(R.id.iv_map_address).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            val latitude = bean.latitude
                            val longitude = bean.longitude
                            val address = bean.address

                            // When MapUtils.getMapApk returns an empty result, a short toast
                            // replaces the chooser dialog.
                            if (MapUtils.getMapApk(Utils.getApp()).isEmpty()) {
                                ToastUtils.showShort("手机未安装第三方地图")
                            } else {
                                val selectMapDialog = SelectMapDialog.newInstance(
                                    latitude,
                                    longitude,
                                    address
                                )
                                // The chooser fragment is tagged with the adapter's class name.
                                selectMapDialog.show(
                                    activity.supportFragmentManager,
                                    this@MapInfoWindowAdapter.javaClass.name
                                )
                            }
                        }

                    })
                    inflate.findViewById<ImageView>(R.id.iv_map_phone).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            // callPhone is a separate field from the displayed phone and may hold
                            // several numbers joined by "/"; for example "111/222" splits into two
                            // entries.
                            if (!TextUtils.isEmpty(bean.callPhone)) {
                                val split =
                                    StringUtils.StringSplit2List(bean.callPhone, "/")
                                // The permission is only requested when the split yields at least
                                // one entry, so an empty or null callPhone makes the icon do
                                // nothing.
                                if (!split.isNullOrEmpty()) {
                                    // The builder is configured in order with the explanation
                                    // dialog, the result callback and an empty theme, and
                                    // request() comes last to start the request.
                                    PermissionUtils.permission("PHONE")
                                        .rationale { activity, shouldRequest ->
                                            val instance = IOSDialogFragement.newInstance(
                                                "您拒绝了我们的授权申请，请同意授权，否则该功能无法正常使用!",
                                                "去设置",
                                                "取消"
                                            )
                                            // Inside this lambda, activity is the lambda's own
                                            // first parameter, shadowing the adapter's property,
                                            // so the fragment manager and finish() calls here use
                                            // that activity.
                                            instance.setOnPositiveClickListener(object :
                                                IOSDialogFragement.OnPositiveClickListener {
                                                override fun setOnPositiveClickListener() {
                                                    // The positive button opens this app's system
                                                    // settings page so the permission can be granted by
                                                    // hand, then finishes the activity. The negative
                                                    // button only finishes it.
                                                    PermissionUtils.launchAppDetailsSettings()
                                                    activity.finish()
                                                }
                                            })
                                            instance.setOnNegativeClickListener(object :
                                                IOSDialogFragement.OnNegativeClickListener {
                                                override fun setOnNegativeClickListener() {
                                                    activity.finish()
                                                }
                                            })
                                            instance.show(
                                                activity.supportFragmentManager,
                                                activity.javaClass.name
                                            )
                                        }
                                        .callback(object :
                                            PermissionUtils.FullCallback {
                                            // The numbers are split again here. With more than one
                                            // entry, such as "111/222", the user picks from
                                            // SelectPhoneDialog. With exactly one entry, that
                                            // number is dialed directly.
                                            override fun onGranted(granted: MutableList<String>) {
                                                val list =
                                                    StringUtils.StringSplit2List(
                                                        bean.callPhone,
                                                        "/"
                                                    )
                                                if (list.size > 1) {
                                                    val phoneDialog =
                                                        SelectPhoneDialog.newInstance(StringUtils.StringSplit2List(bean.callPhone,"/"))
                                                    // Here javaClass is the anonymous callback's class,
                                                    // not the adapter's class used as the tag for the
                                                    // map chooser.
                                                    phoneDialog?.show(this@MapInfoWindowAdapter.activity.supportFragmentManager,javaClass.name)
                                                } else {
                                                    // CALL_PHONE is checked once more before dialing; if
                                                    // it is not granted, onGranted returns without
                                                    // calling and without any message.
                                                    if (ActivityCompat.checkSelfPermission(
                                                            this@MapInfoWindowAdapter.activity,
                                                            Manifest.permission.CALL_PHONE
                                                        ) != PackageManager.PERMISSION_GRANTED
                                                    ) {
                                                        return
                                                    }
                                                    PhoneUtils.call(list.first())
                                                }
                                            }

                                            override fun onDenied(
                                                deniedForever: MutableList<String>,
                                                denied: MutableList<String>
                                            ) {
                                                ArmsUtils.snackbarTextWithLong("请求存储权限失败")
                                            }

                                        })
                                        .theme { }
                                        .request()
                                }
                            }

                        }

                    })
                }

            }
        }
        // This step runs whether or not a marker was passed. It caps the title at three quarters
        // of the screen width; for example, 1080 px gives 810 px.
        val tv_map_title = inflate.findViewById<TextView>(R.id.tv_map_title)
        tv_map_title.maxWidth = (ScreenUtils.getAppScreenWidth() * 0.75).toInt()

        val cl_map = inflate.findViewById<ConstraintLayout>(R.id.cl_map)



        // The card background is a top-to-bottom gradient from a light tint to white, built by
        // ImageUtils.getRoundRectDrawable with four 8f values.
        cl_map.background = ImageUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#FFF3E9"),
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.public_white
                )
            ),
            floatArrayOf(8f, 8f, 8f, 8f),
            1,
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.public_white
            )
        )

        // Both tag backgrounds are set even when a tag was made INVISIBLE above. They use
        // three-stop vertical gradients with four 45f values and differ only in their colour
        // stops.
        inflate.findViewById<LinearLayout>(R.id.ll_map_antiepidemic).background =
            ImageUtils.getRoundRectDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#52BC4E"),
                    Color.parseColor("#61CD5E"),
                    Color.parseColor("#81D97D")
                ),
                floatArrayOf(45f, 45f, 45f, 45f)
            )
        inflate.findViewById<LinearLayout>(R.id.ll_map_medical).background =
            ImageUtils.getRoundRectDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor("#4293F4"),
                    Color.parseColor("#5DA2F4"),
                    Color.parseColor("#69B5F6")
                ),
                floatArrayOf(45f, 45f, 45f, 45f)
            )

        return inflate
    }

    /**
     * getInfoWindow always returns an inflated view, and that view supplies the whole window, so
     * no separate contents view is provided.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
