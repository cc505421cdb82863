/*
 * Shows a Tangram card with an AMap map centred on the last saved device location, above a
 * two-column grid of items read from the cell's extras. The init block inflates the binding and
 * sets up the map once. postBindView fills the grid with zero counts, then replaces them with
 * counts from a network call. The map view follows the host's lifecycle: it resumes on window
 * attach, pauses on detach and is destroyed on the owner's ON_DESTROY. initMap, addLocationMarker
 * and the location listener share mAMap, mLocationMarker and mMarker.
 */
package com.mivaza.module_app.mvp.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.sy.commonres.ktx.permissionLocation
import com.sy.commonres.view.dialog.IconDialog
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.ktx.visible
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.util.UtilsTransActivity
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.ui.dialog.NucleicTestingDialog
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppViewMapMatterBinding
import com.mivaza.module_app.mvp.model.api.service.AppService
import com.mivaza.module_app.mvp.model.entity.MapServiceBean
import com.mivaza.module_app.mvp.ui.adapter.MapMatterAdapter
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import razerdp.basepopup.BasePopupWindow
import android.widget.LinearLayout

class MapMatterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {


    /**
     * Set in init before any other member runs, so the later non-null assertions on it hold.
     */
    private var mViewBinding: AppViewMapMatterBinding? = null

    /**
     * Stays null until initMap runs; the null check there keeps map setup to one pass.
     */
    private var mAMap: AMap? = null
    /**
     * Created on the first tap of the grid and reused after that.
     */
    private var dialog: NucleicTestingDialog? = null

    /**
     * The options are kept next to the added marker, so location updates change both.
     */
    private var mLocationMarker: MarkerOptions? = null
    private var mMarker: Marker? = null

    init {
        // Inflating with attachToParent true places the layout inside this LinearLayout.
        mViewBinding = AppViewMapMatterBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow inflation, because initMap reads the map view from the binding.
        initMap()
        // The map is created once per view, so it is destroyed with the screen that shows it.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mViewBinding?.mapCity?.onDestroy()
        })
    }

    override fun cellInited(cell: BaseCell<*>) {
        // The cell itself is registered as the click listener for the whole card.
        setOnClickListener(cell)
        (cell.serviceManager?.getService(ExposureSupport::class.java))?.onTrace(this, cell, cell.type)
    }

    override fun postBindView(cell: BaseCell<*>) {

        // The extras are serialised to a string and parsed back. The list assertion below throws
        // if the extras carry no list.
        val bean = GsonUtils.fromJson<TangramItemBean>(cell.extras.toString(), TangramItemBean::class.java)
        val list = bean.list!!
        // A new layout manager and adapter are made on every bind, so a recycled view drops the
        // previous cell's items.
        val layoutManager = GridLayoutManager(context, 2)
        mViewBinding!!.rvMap.layoutManager = layoutManager
        val adapter = MapMatterAdapter()
        mViewBinding!!.rvMap.adapter = adapter
        val matterItemServiceIds: MutableList<String> = mutableListOf()

        for (data in list) {
            // subName holds the count that is shown. It starts at "0" until the response arrives,
            // and matterName is sent as the id, or "" when null.
            data.subName = "0"
            matterItemServiceIds.add(data.matterName ?: "")
            data.setItemType(3)
        }
        adapter.setNewData(list)

        val appService = (context.applicationContext as BaseApplication).appComponent.repositoryManager().obtainRetrofitService(AppService::class.java)
        // The request runs on an IO thread and delivers its result on the main thread.
        appService.getMapService(matterItemServiceIds)
                .compose(RxUtil.io_main())
                .subscribe(object : CommonSubscriber<HttpResponse<List<MapServiceBean>>>() {
                    override fun onNext(t: HttpResponse<List<MapServiceBean>>) {
                        LogUtils.debugInfo("onNext")
                        //刷新数量
                        t.data?.let {
                            LogUtils.debugInfo(GsonUtils.toJson(it))
                            for (bean in list) {
                                // Each item takes the num of the first entry whose typeName equals
                                // its matterName, as a string, or "0" when nothing matches. For
                                // example, a response of [{typeName "A", num 5}] gives item A "5"
                                // and item B "0".
                                bean.subName = it.firstOrNull { it?.typeName == bean.matterName }?.num?.toString()?:"0"
                            }
                            // The same mutated list is set again so the grid redraws the new
                            // counts.
                            adapter.setNewData(list)
                        }
                    }

                    // Errors are only logged, so the items keep showing "0".
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        LogUtils.debugInfo("onError--" + t.message);
                    }
                })

        // Each tap reuses the single dialog instance instead of building a new one.
        mViewBinding!!.rvMap.setOnClickListener {
            if (dialog == null) {
                dialog = NucleicTestingDialog(context)
            }
            dialog!!.showPopupWindow()
        }
        // serviceId is written into the tapped item in the adapter's data before navigation, so
        // the item keeps that value afterwards.
        adapter.setOnItemClickListener { listAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val data = adapter.getItem(i)
            data?.serviceId = "SHB01218"
            ARouterUtils.navigationMatter(context, data)
        }

        // Builds a new bean for the map route. moduleId is copied from the first item when the
        // grid has one and stays unset otherwise.
        findViewById<TextView>(R.id.tv_app_map_more).setOnClickListener {
            val itemBean = TangramItemBean()
            itemBean.url ="/amap/MapActivity"
            itemBean.routeType = "1"
            adapter.data?.firstOrNull()?.let { itemBean.moduleId = it.moduleId }
            itemBean.serviceId = "SHB01218"
            ARouterUtils.navigationMatter(context, itemBean)
        }

    }

    /**
     * Nothing is released on unbind; the adapter and listeners are replaced on the next bind.
     */
    override fun postUnBindView(cell: BaseCell<*>) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach drive the map view's resume and pause, so it pauses while it is off
        // screen.
        mViewBinding?.mapCity?.onResume()
    }

    override fun onDetachedFromWindow() {
        mViewBinding?.mapCity?.onPause()
        super.onDetachedFromWindow()
    }

    /**
     * 初始化AMap对象
     */
    fun initMap() {
        // Called with no saved state, so the map view starts fresh every time.
        mViewBinding!!.mapCity.onCreate(null)
        if (mAMap == null) {
            mAMap = mViewBinding!!.mapCity.map
            // A null result means no location has been saved under this key yet.
            var data = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation") as AddressBean?;
            // Same test as data == null. It shows the permission overlay over a blurred snapshot
            // of its own image.
            if (data?:null == null) {
                mViewBinding?.llPermission?.visible()
                mViewBinding?.ivPermission?.setImageBitmap(ImageUtils.renderScriptBlur(ImageUtils.view2Bitmap(mViewBinding?.ivPermission), 1f))
                mViewBinding?.llPermission?.setOnClickListener {
                    // Tapping the overlay asks the current top activity for location permission.
                    ActivityUtils.getTopActivity().permissionLocation()
                }
                mViewBinding?.tvPermission?.setBackground(45,
                        ContextCompat.getColor(context, R.color.public_windowBackground),
                        true, 1,
                        ContextCompat.getColor(context, R.color.public_colorAccent))

            } else if (0.0 != data!!.latitude && 0.0 != data!!.longitude) {
                // Reached only when both coordinates are non-zero. A saved 0 in either coordinate
                // leaves the overlay as the layout sets it.
                val latLng = LatLng(data.latitude, data.longitude)

                // addLocationMarker reads the same data and moves the camera again at zoom 15, so
                // the map ends at 15, not 11.
                mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))

                mViewBinding?.llPermission?.gone()
                addLocationMarker()
            }
            mAMap?.setMyLocationEnabled(true)// 设置为true表示启动显示定位蓝点
            val settings = mAMap?.uiSettings
            settings?.run {
                isCompassEnabled = true //设置指南针显示
                isZoomControlsEnabled = false
            }
            // A longitude of 0.0 is treated as having no fix, so the overlay stays up.
            mAMap?.setOnMyLocationChangeListener {
                if (it.longitude != 0.0) {
                    mViewBinding?.llPermission?.gone()
                }
                // Both the stored options and the live marker move to the new fix, shifted 0.0001
                // degrees east.
                mLocationMarker?.position(LatLng(it.latitude, it.longitude + 0.0001))
                mMarker?.position = LatLng(it.latitude, it.longitude + 0.0001)
            }
        }
    }

    private fun addLocationMarker() {
        var data = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation") as AddressBean?;
        // Same null and non-zero check as initMap, so nothing is added without a usable saved
        // location.
        if (data?:null != null && 0.0 != data!!.latitude && 0.0 != data!!.longitude) {
            var latLng = LatLng(data.latitude, data.longitude)
            mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
            //实例化BitmapDescriptor
            val infoWindow = LayoutInflater.from(context).inflate(R.layout.city_info_window, null)
            infoWindow.findViewById<TextView>(R.id.tv_order_track_address_info_window).text = data.street

            // Anchor 0.5, 0.5 centres the icon on the coordinate instead of its bottom edge.
            val option = MarkerOptions().anchor(0.5F, 0.5F)
                    .position(latLng).apply {
                        icon(BitmapDescriptorFactory.fromView(infoWindow))
                    }
            // Kept so the location listener can move this marker later.
            mLocationMarker = option
            mMarker = mAMap?.addMarker(option)

            mViewBinding?.llPermission?.gone()
        }
    }

    private fun permissionRequest() {
        PermissionUtils.permission("LOCATION")
                .rationale(object : PermissionUtils.OnRationaleListener {
                    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
                        var iconDialog = IconDialog(activity,
                                R.drawable.ic_dialog_location,
                                "开启定位",
                                "立即获得天气、地图等服务",
                                "去开启", "取消").apply {
                            // retrying is set before dismiss() runs, so the dismiss listener sees
                            // true and does not cancel the request that again(true) restarted.
                            var retrying = false
                            setPositiveListener {
                                retrying = true
                                shouldRequest.again(true)
                                dismiss()
                            }
                            // Any other dismissal ends the request, so the callback runs.
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    // Closing the dialog in any other way ends the request with
                                    // again(false), so the callback below still runs.
                                    if (!retrying) shouldRequest.again(false)
                                }
                            })
                        }
                        iconDialog.showPopupWindow()

                    }
                }).callback(object : PermissionUtils.SingleCallback{
                    override fun callback(isAllGranted: Boolean, granted: MutableList<String>?, deniedForever: MutableList<String>?,
                                          denied: MutableList<String>?) {
                        // A permanent denial offers a dialog that opens the app's settings page; a
                        // plain denial only shows a snackbar.
                        if (!isAllGranted) {
                            if (deniedForever?.isNotEmpty() == true) {
                                val iconDialog = IconDialog(ActivityUtils.getTopActivity(),
                                        R.drawable.ic_dialog_location,
                                        "开启定位",
                                        "定位权限被永久拒绝将无法使用天气、地图等服务",
                                        "去开启", "取消").apply {
                                    // 打开应用设置界面
                                    setPositiveListener {
                                        // The system will not show the prompt again, so the
                                        // settings page is the only way to grant it.
                                        PermissionUtils.launchAppDetailsSettings()
                                        dismiss()
                                    }
                                }
                                iconDialog.showPopupWindow()

                            } else {
                                ArmsUtils.snackbarText("定位权限被拒绝")
                            }
                        }
                    }
                })
                .theme(object : PermissionUtils.ThemeCallback {
                    // No theme is applied to the transparent activity used for the request.
                    override fun onActivityCreate(activity: Activity?) {
                    }
                })
                .request()
    }

}
