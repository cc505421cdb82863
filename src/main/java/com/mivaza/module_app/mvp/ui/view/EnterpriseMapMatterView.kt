/*
 * Shows a Tangram card that pairs an AMap map with a three-column grid of matter counts. On
 * construction the view inflates its binding and sets up the map. It centres the map on a saved
 * device location or, when none is stored, shows a blurred overlay that asks for location
 * permission. When a cell is bound, the cell's extras become the grid items, first shown with a
 * count of "0", until a request keyed by their matter names fills in the real counts. Map
 * lifecycle calls follow window attach and detach and the host's destroy event.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.LogUtils
import com.sy.commonres.ktx.permissionLocation
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.ktx.visible
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ImageUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.CommonSubscriber
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.ui.dialog.NucleicTestingDialog
import com.mivaza.module_app.R
import com.mivaza.module_app.databinding.AppViewEnterpriseMapMatterBinding
import com.mivaza.module_app.mvp.model.api.service.AppService
import com.mivaza.module_app.mvp.model.entity.MapServiceBean
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class EnterpriseMapMatterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    private var mTextView: TextView? = null
    private var mImageView: ImageView? = null
    /**
     * Set in init and later dereferenced with !!, so every other method relies on construction
     * having finished.
     */
    private var mViewBinding: AppViewEnterpriseMapMatterBinding? = null
    /**
     * Filled by initMap; the null check there keeps the map setup from running twice for one view.
     */
    private var mAMap: AMap? = null
    /**
     * Created on the first click and kept, so later clicks reopen the same dialog instance.
     */
    private var dialog: NucleicTestingDialog? = null

    init {
        mViewBinding = AppViewEnterpriseMapMatterBinding.inflate(LayoutInflater.from(context), this, true)
        // Must follow the inflate call, because initMap reads the map and overlay views from the
        // binding.
        initMap()
        // The map is created once per view, so it is destroyed with the screen that shows it.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mViewBinding?.mapCity?.onDestroy()
        })
    }

    override fun postBindView(cell: BaseCell<*>) {
        // The cell's extras are turned back into a bean by serialising them to JSON and parsing
        // that text.
        val bean = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        // The cell is expected to carry a list; without one the !! throws during binding.
        val list = bean.list!!

        //宫格布局
        val layoutManager = GridLayoutManager(context, 3)
        mViewBinding!!.rvMap.layoutManager = layoutManager
        val adapter = MapMatterAdapter()
        mViewBinding!!.rvMap.adapter = adapter
        val typeNames = ArrayList<String>()
        // Every item is reset to a count of "0" and item type 2, so the grid shows placeholders
        // until the response arrives.
        for (item in list) {
            item.subName = "0"
            item.setItemType(2)
            // The request names keep the list's order; a null name is sent as an empty string.
            typeNames.add(item.matterName ?: "")
        }
        adapter.setNewData(list)
        //获取数据
        val commonSubscriber = object : CommonSubscriber<HttpResponse<List<MapServiceBean>>>() {
            override fun onError(t: Throwable) {
                super.onError(t)
                LogUtils.debugInfo("onError--" + t.message)
            }

            override fun onNext(t: HttpResponse<List<MapServiceBean>>) {
                LogUtils.debugInfo("onNext")
                val data = t.data
                if (data != null) {
                    LogUtils.debugInfo(GsonUtils.toJson(data))
                    // Each item takes the count of the first response entry whose typeName equals
                    // its matterName, e.g. an entry with num 5 gives "5", while no match or a null
                    // num gives "0".
                    for (bean in list) {
                        var map = data.find {
                            it?.typeName == bean.matterName
                        }
                        bean.subName = if (map?.num == null) "0" else map.num.toString()
                    }
                    // The same bean objects were changed in place, so the list is handed to the
                    // adapter again to redraw the new counts.
                    adapter.setNewData(list)
                }
            }
        }
        val application = context.applicationContext as BaseApplication
        val service: AppService = application.appComponent.repositoryManager().obtainRetrofitService(AppService::class.java)
        // If the request fails, onError only logs the message and the counts stay at "0".
        service.getMapService(typeNames).compose(RxUtil.io_main()).subscribe(commonSubscriber)

        mViewBinding!!.rvMap.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (dialog == null) {
                    dialog = NucleicTestingDialog(context)
                }
                dialog?.showPopupWindow()
            }
        })

        // A tapped item is routed with its own bean, so its url and route type decide the
        // destination.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val item = adapter.getItem(position)
            ARouterUtils.navigationMatter(context, item)
        }

        // The "more" link builds a bean by hand, giving it the map screen path and route type "1".
        findViewById<TextView>(R.id.tv_app_map_more).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                ARouterUtils.navigationMatter(context,
                    TangramItemBean().apply {
                        url = "/amap/MapActivity"
                        routeType = "1"
                    })
            }
        })


    }

    /**
     * Registers three item layouts keyed by type; postBindView marks every item as type 2, so this
     * card uses the big layout.
     */
    inner class MapMatterAdapter : BaseMultiItemQuickAdapter<TangramItemBean, BaseViewHolder>(null) {
        init {
            addItemType(3, R.layout.app_item_map_matter_common)
            addItemType(4, R.layout.app_item_map_matter_divider)
            addItemType(2, R.layout.app_item_map_matter_big)
        }

        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            when (helper.itemViewType) {
                2 -> {
                    // A null subName leaves the value text empty; otherwise a fixed suffix is
                    // appended to the count.
                    helper.setText(R.id.tv_city_value_item, item.subName?.plus("家") ?: "")
                        .setText(R.id.tv_city_key_item, item.matterName)
                    // Arrow and value colour cycle by grid position: 0 and 3 take the third
                    // colour, 1 and 4 the first, 2 and 5 the second.
                    when (helper.layoutPosition % 3) {
                        1 ->
                            helper.setImageDrawable(
                                R.id.iv_arrow_item,
                                tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_city_map_arrow),
                                    Color.parseColor("#E06510")))
                                .setTextColor(R.id.tv_city_value_item, Color.parseColor("#E06510"))
                        2 ->
                            helper.setImageDrawable(R.id.iv_arrow_item,
                                tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_city_map_arrow),
                                    Color.parseColor("#9058DB")))
                                .setTextColor(R.id.tv_city_value_item, Color.parseColor("#9058DB"))
                        0 ->
                            helper.setImageDrawable(R.id.iv_arrow_item,
                                tintDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_city_map_arrow),
                                    Color.parseColor("#16B7C4")))
                                .setTextColor(R.id.tv_city_value_item, Color.parseColor("#16B7C4"))
                    }
                    GlideUtils.loadImage(mContext,
                        item.moduleIconUrl,
                        helper.itemView.findViewById<ImageView>(R.id.iv_city_item))
                }

                // Same text and icon as type 2, with no tint applied.
                3 -> {
                    helper.setText(R.id.tv_city_value_item, item.subName?.plus("家") ?: "")
                        .setText(R.id.tv_city_key_item, item.matterName)
                    GlideUtils.loadImage(mContext,
                        item.moduleIconUrl,
                        helper.itemView.findViewById<ImageView>(R.id.iv_city_item))
                }

                // Divider rows have no bound data.
                4 -> {

                }
            }

        }

        /**
         * Wraps the drawable so the tint applies to the wrapper; a null drawable throws at the !!.
         */
        fun tintDrawable(drawable: Drawable?, color: Int): Drawable? {
            val wrappedDrawable = DrawableCompat.wrap(drawable!!)
            DrawableCompat.setTint(wrappedDrawable, color)
            return wrappedDrawable
        }
    }

    fun initMap() {

        mViewBinding.run {
            // The map view gets its create call before its map object is read.
            this!!.mapCity.onCreate(null)
            if (mAMap == null) {
                mAMap = mViewBinding!!.mapCity.map
                // Reads the last location stored under the "AMapLocation" key; a missing entry is
                // treated as unknown.
                val deviceData = DataHelper.getDeviceData(Utils.getApp(), "AMapLocation")
                as AddressBean?
                if (deviceData == null || 0.0 == deviceData.latitude || 0.0 == deviceData.longitude) {
                    mViewBinding?.llPermission?.visible()
                    // The overlay image is replaced by a blurred copy of its own rendered content.
                    mViewBinding?.ivPermission?.setImageBitmap(ImageUtils.renderScriptBlur(ImageUtils.view2Bitmap(mViewBinding?.ivPermission), 1f))
                    mViewBinding?.llPermission?.setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            // Tapping the overlay asks the top activity for location permission.
                            permissionRequest()
                        }
                    })
                    mViewBinding?.tvPermission?.setBackground(45,
                        ContextCompat.getColor(context, R.color.public_windowBackground),
                        true,
                        1,
                        ContextCompat.getColor(context, R.color.public_colorAccent)
                    )
                } else {
                    val latLng = LatLng(deviceData.latitude, deviceData.longitude)
                    // A known location centres the camera at zoom level 11 and hides the overlay.
                    mAMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
                    mViewBinding?.llPermission?.gone()
                }
                //获取定位
                mAMap?.isMyLocationEnabled = true
                val settings: UiSettings? = mAMap?.uiSettings
                //不显示缩放按钮
                settings?.isZoomControlsEnabled = false
                settings?.isCompassEnabled = true
                settings?.isZoomControlsEnabled = false
                // The overlay is hidden as soon as a fix with a non-zero longitude arrives, even
                // if it was shown at start-up.
                mAMap?.setOnMyLocationChangeListener {
                    if (it.longitude != 0.0) {
                        mViewBinding?.llPermission?.gone()
                    }
                }
            }
        }
    }

    override fun cellInited(cell: BaseCell<*>) {
        // The cell itself handles taps on the whole card.
        setOnClickListener(cell)
        if (cell.serviceManager != null) {
            // Exposure tracing runs only when the cell has a service manager and that manager
            // offers ExposureSupport.
            cell.serviceManager!!.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the map each time the view enters a window, pairing with the pause in
        // onDetachedFromWindow.
        mViewBinding?.mapCity?.onResume()
    }

    override fun onDetachedFromWindow() {
        // The map is paused before the superclass detaches the view.
        mViewBinding?.mapCity?.onPause()
        super.onDetachedFromWindow()
    }

    private fun permissionRequest() {
        // Location permission is requested from whichever activity is on top, not from the view's
        // own context.
        val topActivity = ActivityUtils.getTopActivity()
        topActivity.permissionLocation()
    }
}
