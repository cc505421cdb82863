/*
 * Fills a service point detail panel from a MapServicePointBean and wires two actions onto it.
 * setData writes the name, phone, type labels, distance and address into views inflated in init.
 * It shows or hides the phone and type rows depending on whether their fields are empty. The
 * address button opens SelectMapDialog when a third-party map app is installed. The phone button
 * requests the phone permission group through PermissionUtils, with PermissionRationale and
 * EmptyThemeCallback. Once granted, it either opens SelectPhoneDialog for several numbers or dials
 * the single one directly.
 */
package com.sy.module_amap.mvp.ui.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.ArmsUtils
import com.sy.commonres.view.dialog.SelectMapDialog
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.util.ConvertUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.PhoneUtils
import com.sy.commonsdk.util.StringUtils
import com.sy.commonsdk.util.ToastUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.MapUtils
import com.sy.module_amap.R
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import com.sy.module_amap.mvp.ui.dialog.SelectPhoneDialog

class MapDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as the parent attaches the layout's children here, which is what
        // lets setData find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.amap_view_map_detail, this)
    }

    /**
     * A null point changes nothing, so views and listeners keep whatever an earlier call set.
     */
    fun setData(activity: FragmentActivity, point: MapServicePointBean?) {
        if (point != null) {
            findViewById<TextView>(R.id.tv_map_title).text = point.name
            // The same phone emptiness test is applied to three views, including iv_map_phone,
            // which carries the call listener below.
            setVisible(
                findViewById<TextView>(R.id.tv_map_mobile),
                !(point.phone.isNullOrEmpty())
            )
            setVisible(
                findViewById<ImageView>(R.id.tv_map_detail_phone),
                !(point.phone.isNullOrEmpty())
            )
            setVisible(
                findViewById<TextView>(R.id.iv_map_phone),
                !(point.phone.isNullOrEmpty())
            )
            setVisible(
                findViewById<LinearLayout>(R.id.ll_map_antiepidemic),
                !(point.typeName.isNullOrEmpty())
            )
            setVisible(
                findViewById<LinearLayout>(R.id.ll_map_medical),
                !(point.themeTypeName.isNullOrEmpty())
            )
            findViewById<TextView>(R.id.tv_map_mobile).text = point.phone
            findViewById<TextView>(R.id.tv_map_antiepidemic).text = point.typeName
            findViewById<TextView>(R.id.tv_map_medical).text = point.themeTypeName
            // distance is truncated by toInt before formatting: a distance of 1234.9 is passed as
            // 1234, and the result is followed by " | " and the address.
            findViewById<TextView>(R.id.tv_map_address).text =
                ConvertUtils.getFriendlyLength(point.distance.toInt()) + " | " + point.address
            findViewById<TextView>(R.id.iv_map_address).setOnClickListener {
                val lat = point.latitude
                val lng = point.longitude
                val address = point.address
                // When getMapApk finds no map apps, a toast replaces the dialog. The latitude,
                // longitude and address come from the captured point at click time.
                if (MapUtils.getMapApk(Utils.getApp()).isEmpty()) {
                    ToastUtils.showShort("手机未安装第三方地图")
                } else {
                    val dialog: SelectMapDialog = SelectMapDialog.newInstance(lat, lng, address)
                    dialog.show(activity.supportFragmentManager, javaClass.name)
                }
            }
            findViewById<TextView>(R.id.iv_map_phone).setOnClickListener {
                // The number dialled comes from callPhone, not the displayed phone field. An empty
                // callPhone, or a split that yields no entries, makes the click do nothing.
                if (!TextUtils.isEmpty(point.callPhone)) {
                    val list = StringUtils.StringSplit2List(point.callPhone, "/")
                    if (!list.isNullOrEmpty()) {
                        // PermissionRationale takes over when a rationale is needed, and
                        // EmptyThemeCallback leaves the permission activity's theme unchanged.
                        PermissionUtils.permission("PHONE")
                            .rationale(PermissionRationale)
                            .callback(object : PermissionUtils.FullCallback {
                                override fun onGranted(permissionsGranted: MutableList<String>) {
                                    val list = StringUtils.StringSplit2List(point.callPhone, "/")
                                    // Example: a callPhone split on "/" into two entries opens
                                    // SelectPhoneDialog so the user can choose one. A single entry
                                    // skips the dialog and is dialled directly via list.first().
                                    if (list.size > 1) {
                                        val list =
                                            StringUtils.StringSplit2List(
                                                point.callPhone,
                                                "/"
                                            )
                                        val dialog = SelectPhoneDialog.newInstance(list)
                                        dialog.show(
                                            activity.supportFragmentManager,
                                            javaClass.name
                                        )
                                    } else {
                                        // The CALL_PHONE check is repeated here before
                                        // PhoneUtils.call. If it is not granted, the callback
                                        // returns without dialling or giving feedback.
                                        if (ActivityCompat.checkSelfPermission(
                                                activity,
                                                Manifest.permission.CALL_PHONE
                                            ) != PackageManager.PERMISSION_GRANTED
                                        ) {
                                            return
                                        }
                                        PhoneUtils.call(list.first())
                                    }
                                }

                                override fun onDenied(
                                    permissionsDeniedForever: MutableList<String>,
                                    permissionsDenied: MutableList<String>
                                ) {
                                    // On denial, only a long snackbar is shown and no call is
                                    // attempted.
                                    ArmsUtils.snackbarTextWithLong("请求存储权限失败")
                                }

                            })
                            .theme(EmptyThemeCallback)
                            .request()
                    }
                }
            }
        }
    }
}
