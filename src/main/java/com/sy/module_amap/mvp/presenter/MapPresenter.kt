/*
 * Supplies a map screen with lists of service points and categories. Enterprise points are fetched
 * once per type from the model, given a distance from the device location, sorted, and cached by
 * type. Later calls for that type page and name-filter the cached list locally. Other service
 * points are requested from the server one page at a time, with the stored location sent in the
 * request body. Results and failure messages go to the view, and stream errors go to the injected
 * error handler.
 */
package com.sy.module_amap.mvp.presenter

import android.app.Application
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.amap.GDMapLocation
import com.sy.commonsdk.amap.bean.AddressBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_amap.mvp.contract.MapContract
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import kotlin.math.ceil

@ActivityScope
class MapPresenter
@Inject
constructor(model: MapContract.Model, rootView: MapContract.View) :
        BasePresenter<MapContract.Model, MapContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // Cache keyed by type. Once a type is stored, every later call for it is served from here and
    // makes no further network request while the presenter lives.
    private var enterprisePointMap = mutableMapOf<String, List<MapServicePointBean>>()
    private var enterprisePointList: List<MapServicePointBean>? = null

    override fun onDestroy() {
        super.onDestroy()

    }


    // The categories are built locally with no network call and handed straight to the view.
    fun getEnterpriseServiceList() {
        val list = listOf(
            MapServiceBean("ic_enterprise_map_government_branch", "1", "综合网点"),
            MapServiceBean("ic_enterprise_map_bank_branch", "4", "银行网点"),
            MapServiceBean("ic_enterprise_map_government_hall", "2", "政务大厅"),
            MapServiceBean("ic_enterprise_map_hr", "3", "人力资源机构")
        )
        mRootView.showEnterpriseServiceList(list)
    }

    // Pages are 1-based. For example, with 65 cached points, size 30 and current 3: 90 > 65, so
    // subList(60, 65) gives 5 items, and the page count is ceil(65 / 30.0) = 3.
    fun getEnterpriseMapList(
        type: String,
        current: Int = 1,
        size: Int = 30,
        name: String? = null
    ) {
        // The location is read when the request starts, so distances use the position at call time
        // rather than at response time.
        val addressBean = GDMapLocation.getAddress()
        // Points already loaded for this type are filtered and paged locally
        if (enterprisePointMap.containsKey(type)) {
            val list = if (!name.isNullOrEmpty()) {
                enterprisePointMap[type]?.filter {
                    it.name.contains(name)
                }
            } else {
                enterprisePointMap[type]
            }
            // When the filter matches nothing, the view is shown an empty page.
            if (list != null) {
                // The end index is clamped to the list size, so the last page can be shorter than
                // size.
                val data = if (size * current > list.size) {
                    list.subList((current - 1) * size, list.size)
                } else {
                    list.subList((current - 1) * size, size * current)
                }.toList()
                mRootView.showEnterpriseMapList(
                    data,
                    current,
                    ceil(list.size / size.toDouble()).toInt()
                )
            }
        } else {
            mModel.getEnterpriseMapList(type)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<MapServicePointBean>>>(
                    mErrorHandler
                ) {
                    override fun onNext(t: HttpResponse<List<MapServicePointBean>>) {
                        if (t.isSuccess()) {
                            // Distances and sorting happen only when a location is available.
                            addressBean?.let {
                                val mLatLng = LatLng(
                                    addressBean.latitude,
                                    addressBean.longitude
                                )
                                t.data.forEach {
                                    // The metre distance is truncated: 123.7 m is stored as 123.0.
                                    it.distance = AMapUtils.calculateLineDistance(
                                        LatLng(
                                            it.latitude,
                                            it.longitude,
                                        ),
                                        mLatLng
                                    ).toInt().toDouble()
                                }
                                // sortedBy returns a new list in ascending distance order. onEach
                                // sets the type on the same bean objects before the list is
                                // cached.
                                t.data.sortedBy {
                                    it.distance
                                }.onEach {
                                    it.type = type
                                }.run {
                                    enterprisePointMap[type] = this
                                    // Called with default arguments, which now take the cache
                                    // branch. It shows page 1 with page size 30 and no name
                                    // filter.
                                    getEnterpriseMapList(type)
                                }
                            } ?: run {
                                // Without a location the points are cached unsorted, with their
                                // type set, and page 1 is shown from the cache.
                                enterprisePointMap[type] = t.data.onEach { it.type = type }
                                getEnterpriseMapList(type)
                            }


                        } else {
                            // Nothing is cached on failure, so the next call for this type goes to
                            // the network again.
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
        }
    }

    // Results are passed to the view as received, with no caching or sorting.
    fun getService() {
        mModel.getCommonService()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<MapServiceBean>>>(
                mErrorHandler
            ) {
                override fun onNext(t: HttpResponse<List<MapServiceBean>>) {
                    if (t.isSuccess()) {
                        mRootView.showServiceData(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    // Enterprise requests use the local cache path with its default page size. All other requests
    // go to the paged server endpoint.
    fun getMapServicePoint(
        type: String,
        pageNum: Int = 1,
        isEnterprise: Boolean = false,
        name: String? = null
    ) {
        // A non-null name is forwarded, so an enterprise search filters the cached points by
        // substring match.
        if (isEnterprise) {
            getEnterpriseMapList(type, pageNum, name = name)
        } else {
            (DataHelper.getDeviceData(
                Utils.getApp(), "AMapLocation"
            ) as AddressBean?)?.run {
                // This block runs only when a stored address is found. Otherwise no request is
                // made and the view receives nothing. The loading indicator is shown only for type
                // queries, not name searches.
                var showLoading = false
                val query = mutableMapOf<String, Any>()
                query["latitude"] = latitude
                query["longitude"] = longitude
                query["versionType"] = GlobalHelper.getCurrentVersion()
                // A non-null name, even an empty one, replaces the type in the query. The type key
                // is then not sent at all.
                name?.run {
                    query["name"] = name
                } ?: run {
                    query["type"] = type
                    showLoading = true
                }
                // The page size is fixed at 30 here, whatever size the view uses elsewhere.
                val bodyParams = RxMapBuild.created()
                    .put("pageNum", pageNum)
                    .put("pageSize", 30)
                    .put("query", query)
                    .buildRequestBody()
                mModel.getServiceMapPoint(bodyParams)
                    .compose(RxUtil.applySchedulers(mRootView, showLoading))
                    .subscribe(object :
                        ErrorHandleSubscriber<HttpResponse<ListBean<MapServicePointBean>>>(
                            mErrorHandler
                        ) {
                        override fun onNext(t: HttpResponse<ListBean<MapServicePointBean>>) {
                            if (t.isSuccess()) {
                                // The name, which is null for a type query, is passed back
                                // together with the page data.
                                mRootView.showPointData(t.data, name)
                            } else {
                                mRootView.showMessage(t.msg)
                            }
                        }
                    })
            }
        }
    }
}
