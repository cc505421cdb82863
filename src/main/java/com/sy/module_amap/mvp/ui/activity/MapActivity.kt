/*
 * Runs a map of service points with a category tab bar and a paged result list. Categories arrive
 * through showServiceData or showEnterpriseServiceList; showServices builds the tabs, selects one
 * and calls switchAddress, which asks the presenter for that category's points. Points come back
 * through showPointData or showEnterpriseMapList into showPoints, where page 1 replaces the list
 * and all markers and later pages are appended. A row's child view opens switchDetail, which fills
 * the detail panel. The map view's lifecycle follows the activity's, and mCurrentPosition links
 * the search box to the selected category.
 */
package com.sy.module_amap.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.sy.commonsdk.core.RouterHub
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.PermissionUtils
import com.sy.commonsdk.utils.SimpleTextWatcher
import com.sy.module_amap.R
import com.sy.module_amap.databinding.AmapActivityMapBinding
import com.sy.module_amap.di.component.DaggerMapComponent
import com.sy.module_amap.di.module.MapModule
import com.sy.module_amap.mvp.contract.MapContract
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import com.sy.module_amap.mvp.presenter.MapPresenter
import com.sy.module_amap.mvp.ui.adapter.MapAddressAdapter
import com.sy.module_amap.mvp.ui.adapter.MapInfoWindowAdapter
import com.sy.module_amap.mvp.ui.adapter.MapServiceAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 办事地图: service points around the user's location, by category. The enterprise map (extra
 * "type" true) has fixed categories and opens on the one named by the extra "params".
 */
@Route(path = RouterHub.AMAP_MAP_ACTIVITY)
class MapActivity : BaseActivity<MapPresenter, AmapActivityMapBinding>(), MapContract.View {
    /**
     * Null until initData takes the map from the map view, so every map call goes through ?.
     */
    var mAmap: AMap? = null
    /**
     * While it is null, the location button requests the permission instead of starting a location
     * fix.
     */
    var mLocationClient: AMapLocationClient? = null
    var mCommonServices: MutableList<MapServiceBean?>? = null
    val mServiceAdapter = MapServiceAdapter()
    val mSearchAdapter = MapAddressAdapter()
    /**
     * Page number of the latest points shown, kept from showPoints.
     */
    var mSearchCurrentPage = 1
    /**
     * Index of the selected category in mServiceAdapter.data; the search box searches within that
     * category.
     */
    var mCurrentPosition = 0
    /**
     * 0.0 in both coordinates means no fix yet: addLocationMarker then draws nothing.
     */
    var curlat = 0.0
    var curlng = 0.0
    var isFristLocation = true
    /**
     * Bounds around the markers of the current result set; started afresh when page 1 arrives.
     */
    var builder: LatLngBounds.Builder? = null

    /**
     * The getter is renamed for the JVM because its default name, isEnterprise(), would clash with
     * the function of that name below.
     */
    @get:JvmName("isEnterpriseMap")
    @set:JvmName("setEnterpriseMap")
    var isEnterprise = false

    private var fragmentContainerHelper: FragmentContainerHelper? = null

    fun isEnterprise(): Boolean = isEnterprise

    /** The presenter, for the listeners beside this screen (see mPresenter below). */
    internal fun presenter(): MapPresenter? = mPresenter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMapComponent
            .builder()
            .appComponent(appComponent)
            .mapModule(MapModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        isEnterprise = intent.getBooleanExtra("type", false)
        // The map view must get onCreate before its map is read; onResume, onPause and onDestroy
        // are forwarded below.
        mViewbinding.mapAmap.onCreate(savedInstanceState)
        mAmap = mViewbinding.mapAmap.map
        mAmap?.uiSettings?.isZoomControlsEnabled = false
        mAmap?.uiSettings?.isCompassEnabled = true
        mAmap?.setOnMapClickListener(NoOpMapClickListener)
        mAmap?.setOnCameraChangeListener(CameraChangeListener())
        mAmap?.setInfoWindowAdapter(MapInfoWindowAdapter(this))

        mViewbinding.rvMapService.layoutManager = LinearLayoutManager(this)
        mViewbinding.rvMapService.adapter = mServiceAdapter
        mServiceAdapter.onItemClickListener = MapServiceItemClickListener(mServiceAdapter, this)

        val searchList: RecyclerView = mViewbinding.rvMapSearch
        searchList.layoutManager = LinearLayoutManager(this)
        searchList.adapter = mSearchAdapter
        mSearchAdapter.onItemClickListener = MapAddressItemClickListener(mSearchAdapter, searchList, this)
        // A child view in a result row opens that point's detail; a null item is ignored by
        // switchDetail.
        mSearchAdapter.setOnItemChildClickListener { _, _, position ->
            switchDetail(bean = mSearchAdapter.getItem(position))
        }
        mSearchAdapter.setOnLoadMoreListener(MapLoadMoreListener(searchList, this), searchList)

        mViewbinding.etHomeSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Nothing is searched while no category exists at mCurrentPosition, e.g. before
                // the categories arrive.
                val entity = mServiceAdapter.data.getOrNull(mCurrentPosition) ?: return
                // Clearing the box sends no request, so the last results stay on screen.
                if (editable.isNotEmpty()) {
                    mPresenter?.getMapServicePoint(entity.type, 1, isEnterprise, editable.toString())
                }
            }
        })
        mViewbinding.ivMapBack.setOnClickListener { finish() }
        // startLocation returns Unit, so the elvis branch runs only when mLocationClient is null.
        mViewbinding.ivAmapLocation.setOnClickListener { mLocationClient?.startLocation() ?: requestLocation() }
        mViewbinding.tvMapMagnify.setOnClickListener { zoomBy(1f) }
        mViewbinding.tvMapReduce.setOnClickListener { zoomBy(-1f) }
        mViewbinding.ivMapRobot.setOnClickListener {
            ARouterUtils.navigationMatter(this, TangramItemBean("", "3", GlobalHelper.getSmartServiceUrl()))
        }
        // The detail panel stays hidden until switchDetail shows a point.
        mViewbinding.mdvMap.visibility = View.GONE
        requestLocation()
    }

    private fun requestLocation() {
        PermissionUtils.permission("LOCATION")
            .rationale(RationaleHandler)
            .callback(LocationPermissionCallback(this))
            .request()
    }

    /**
     * Keeps the camera target and shifts the zoom, e.g. 14 becomes 15 on magnify; the move is
     * immediate.
     */
    private fun zoomBy(delta: Float) {
        mAmap?.cameraPosition?.let {
            mAmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it.target, it.zoom + delta))
        }
    }

    override fun showServiceData(data: List<MapServiceBean>) {
        showServices(data, 0)
    }

    override fun showEnterpriseServiceList(list: List<MapServiceBean>) {
        val tag = intent.getStringExtra("params")
        // indexOfFirst gives -1 when no category type matches params (or it is absent), and
        // coerceAtLeast turns that into the first category.
        showServices(list, list.indexOfFirst { it.type == tag }.coerceAtLeast(0))
    }

    private fun showServices(list: List<MapServiceBean>, position: Int) {
        mCommonServices = list.toMutableList()
        mServiceAdapter.setNewData(list)
        val navigator = CommonNavigator(this)
        fragmentContainerHelper = FragmentContainerHelper(mViewbinding.magicIndicator)
        // The helper was created on the line above, so the !! cannot fail here.
        navigator.adapter = CommonServiceNavigatorAdapter(this, fragmentContainerHelper!!)
        mViewbinding.magicIndicator.navigator = navigator
        // An empty list selects nothing and loads no points, which also keeps list[position] from
        // being read.
        if (list.isNotEmpty()) {
            fragmentContainerHelper?.handlePageSelected(position)
            mCurrentPosition = position
            switchAddress(list[position].type)
        }
    }

    /** Loads the first page of points of one category. */
    fun switchAddress(type: String) {
        mViewbinding.mdvMap.visibility = View.GONE
        mPresenter?.getMapServicePoint(type, isEnterprise = isEnterprise)
    }

    override fun showPointData(data: ListBean<MapServicePointBean>, name: String?) {
        // A null list counts as an empty page.
        showPoints(data.list ?: emptyList(), data.pageNum, data.pages)
    }

    override fun showEnterpriseMapList(data: List<MapServicePointBean>, current: Int, pages: Int) {
        showPoints(data, current, pages)
    }

    private fun showPoints(data: List<MapServicePointBean>, current: Int, pages: Int) {
        mSearchCurrentPage = current
        // Page 1 (or less) replaces the list, clears every marker from the map, starts new bounds
        // and puts the user's marker back; later pages only append.
        if (current <= 1) {
            mSearchAdapter.setNewData(data.toMutableList())
            mAmap?.clear()
            builder = LatLngBounds.Builder()
            addLocationMarker()
        } else {
            mSearchAdapter.addData(data)
        }
        // E.g. page 2 of 3 allows another load, while page 3 of 3 ends loading.
        if (current >= pages) mSearchAdapter.loadMoreEnd() else mSearchAdapter.loadMoreComplete()
        if (mSearchAdapter.data.isEmpty()) mSearchAdapter.setEmptyView()
        data.forEach {
            val latLng = LatLng(it.latitude, it.longitude)
            builder?.include(latLng)
            // Each marker carries its whole point as JSON in the snippet.
            mAmap?.addMarker(MarkerOptions().position(latLng).title(it.name).snippet(GsonUtils.toJson(it)))
        }
        val list: RecyclerView = mViewbinding.rvMapSearch
        list.visibility = View.VISIBLE
        list.viewTreeObserver.addOnPreDrawListener(RecyclerPreDrawListener(list, this))
    }

    /** Shows one point in the detail panel and centres the map on it. */
    fun switchDetail(bean: MapServicePointBean?) {
        // A null bean leaves the panel as it is.
        bean ?: return
        mViewbinding.mdvMap.visibility = View.VISIBLE
        mViewbinding.mdvMap.setData(this, bean)
        // Posted to the map view, so the centring runs after this call returns, once the panel has
        // its data.
        mViewbinding.mapAmap.post(SwitchDetailRunnable(this, bean))
    }

    fun setAddress(poiItem: PoiItem) {
        mViewbinding.tvMapBottomSubtitle.text = poiItem.title
    }

    fun animateCamera() {
        // Jumps without animation to the last fix at zoom 14; with no fix it goes to 0,0.
        mAmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(curlat, curlng), 14f))
    }

    fun addLocationMarker() {
        // A fix of exactly 0,0 is treated as no fix.
        if (0.0 == curlat && 0.0 == curlng) return
        mAmap?.addMarker(
            MarkerOptions().position(LatLng(curlat, curlng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_wdwz))
        )
    }

    override fun onResume() {
        super.onResume()
        mViewbinding.mapAmap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewbinding.mapAmap.onPause()
    }

    override fun onDestroy() {
        // The location client is released before the map view and before the base teardown.
        mLocationClient?.onDestroy()
        mViewbinding.mapAmap.onDestroy()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}

/** BaseActivity's mPresenter is protected: the listeners beside this screen read it through here. */
internal val MapActivity.mPresenter: MapPresenter?
    get() = presenter()
