/*
 * Runs the search screen's requests and turns their results into calls on SearchContract.View.
 * Most methods build a parameter map or request body, call the matching SearchContract.Model
 * method and subscribe with an ErrorHandleSubscriber. That subscriber passes stream errors to the
 * injected RxErrorHandler, while onNext checks the response's success flag before showing data or
 * a message. Two helpers work without the network: addHistory keeps a device-stored list of
 * recently opened items, and the list overload of getSearchResult builds a short preview list with
 * typed header, item and footer rows.
 */
package com.sy.module_search.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.MattersBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.SearchHttpResponse
import com.sy.commonsdk.util.ARouterHelper
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.ActivityUtils
import com.sy.commonsdk.util.EncodeUtils
import com.sy.commonsdk.util.EncryptUtils
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.commonsdk.widget.HintDialogPopup
import com.sy.module_search.SearchHelper
import com.sy.module_search.mvp.contract.SearchContract
import com.sy.module_search.mvp.model.entity.PageBean
import com.sy.module_search.mvp.model.entity.RequestHotSearchBody
import com.sy.module_search.mvp.model.entity.RequestSearchResultBody
import com.sy.module_search.mvp.model.entity.SearchResultBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject
import kotlin.math.ceil

@ActivityScope
class SearchPresenter @Inject
constructor(model: SearchContract.Model, rootView: SearchContract.View) :
    BasePresenter<SearchContract.Model, SearchContract.View>(model, rootView) {
    // Filled in by Dagger after the constructor runs, so these are lateinit and must not be read
    // before injection. Only mErrorHandler is read here, as the error target of every subscriber.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    // Passes through to getSearchList and keeps its default page size of 20.
    fun search(input: String, pageNum: Int = 1) {
        getSearchList(input, pageNum)
    }

    fun getSearchList(input: String, pageNum: Int = 1, pageSize: Int = 20) {
        // The query text is URL-encoded before it goes into the map, and the category and current
        // version are sent with every page request.
        val map = mapOf(
            "question" to EncodeUtils.urlEncode(input),
            "sjfl" to "政务服务",
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "xqsfsf" to GlobalHelper.getCurrentVersion()
        )
        // The second argument to applySchedulers is true only when loading a page after the first.
        mModel.getSearchList(map)
            .compose(RxUtil.applySchedulers(mRootView, pageNum > 1))
            .subscribe(object : ErrorHandleSubscriber<SearchHttpResponse<PageBean>>(mErrorHandler) {
                public override fun onNext(t: SearchHttpResponse<PageBean>) {
                    if (t.isSig) {
                        // The page count is computed here from totalNum because the response's
                        // totalPage is overwritten. For example, totalNum 45 with pageSize 20
                        // gives ceil(2.25) = 3, and a missing totalNum gives 0.
                        t.data?.page?.totalPage = ceil(((t.data.page?.totalNum ?: 0) / pageSize.toDouble())).toInt()
                        mRootView?.showSearchList(t.data.page)
                    }
                }
            })
    }

    fun getSearchHotList() {
        // Asks for hot search terms by the query version name and shows the string list only when
        // isSig is true.
        mModel.getSearchHotList(mapOf("zdName" to GlobalHelper.getSearchQueryVersionName()))
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<SearchHttpResponse<List<String>>?>(mErrorHandler) {
                public override fun onNext(@NonNull t: SearchHttpResponse<List<String>>) {
                        if (t.isSig) {
                            mRootView.showSearchHotList(t.data)
                        }

                }
            })
    }

    // Looks up one matter by an encrypted id, then either shows a hint popup or opens the matter's
    // page.
    fun findMatterById(linkBean: ModuleBean) {
        val id: String
        // Jump type "1" uses the bean's id, and any other type uses pageId turned into a string.
        if ("1" == linkBean.jumpPageTypeValue) {
            id = linkBean.id
        } else {
            id = linkBean.pageId.toString() + ""
        }
        // The chosen id is DES-encrypted in ECB mode with PKCS5 padding, and the hex string result
        // is sent as encId.
        val encryptId = EncryptUtils.encryptDES2HexString(
            id.toByteArray(),
            "REPLACE_WITH_DES_KEY".toByteArray(),
            "DES/ECB/PKCS5Padding",
            null
        )
        // LinkedHashMap keeps encId before type in the request map.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["encId"] = encryptId
        map["type"] = linkBean.jumpPageTypeValue
        mModel.findMatterById(map)
            .compose(RxUtil.applySchedulers<HttpResponse<ModuleBean>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ModuleBean>?>(
                mErrorHandler
            ) {
                public override fun onNext(@NonNull responesBean: HttpResponse<ModuleBean>) {
                    if (responesBean.isSuccess) {

                            if (responesBean.data != null) {
                                val moduleBean = responesBean.data
                                val bean = ARouterHelper.getTangramIten2Module(moduleBean!!)
                                // Status "2" shows a popup with the returned title and remark
                                // instead of navigating.
                                if ("2" == bean.status) {
                                    HintDialogPopup(
                                        Utils.getApp(),
                                        bean.title,
                                        bean.remark
                                    )
                                        .showPopupWindow()
                                } else {
                                    // The service id and current version are stamped onto the bean
                                    // before navigation, and navigation starts from whatever
                                    // activity is on top.
                                    bean.serviceId = "SHB01211"
                                    bean.versionType = GlobalHelper.getCurrentVersion().toString() + ""
                                    ARouterUtils.navigationMatter(
                                        ActivityUtils.getTopActivity(),
                                        bean
                                    )
                                }
                            } else {
                                // A success response with no data is reported as a missing or
                                // expired service.
                                mRootView.showMessage("该服务不存在或已失效！")
                            }

                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    fun getHotSearch(type: Int) {
        val requestBody = RequestHotSearchBody()
        requestBody.setType(type)
        // The first subscribeOn puts the request on the io scheduler. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading happens on the
        // main thread. observeOn moves results and doFinally to the main thread, so hideLoading
        // runs after success, error or disposal.
        mModel.hotSearch
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
                mRootView.showLoading() //显示进度条
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
            .doFinally {
                mRootView.hideLoading() //隐藏进度条
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<MattersBean>>?>(
                mErrorHandler
            ) {
                public override fun onNext(@NonNull responesBean: HttpResponse<List<MattersBean>>) {
                }
            })
    }

    // Sends page, size and name from the body and shows the result object only on success.
    // Otherwise it shows the server's msg.
    fun getSearchResult(body: RequestSearchResultBody) {
        mModel.getSearchResult(body.getPage(), body.getSize(), body.getName()
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
            .doFinally {

            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<SearchResultBean>?>(
                mErrorHandler
            ) {
                public override fun onNext(@NonNull responesBean: HttpResponse<SearchResultBean>) {
                    if (responesBean.isSuccess) {
                        mRootView.showDataSearchResult(responesBean.data)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    // Searches by a plain key, which may be null, and gives the module list to showSearchData on
    // success.
    fun getSearchResult(key: String?) {
        mModel.getSearchResult(key)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable: Disposable? ->
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
            .doFinally {

            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<ModuleBean>>?>(
                mErrorHandler
            ) {
                public override fun onNext(@NonNull responesBean: HttpResponse<List<ModuleBean>>) {
                    if (responesBean.isSuccess) {
                        mRootView.showSearchData(responesBean.data)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    // Adds the bean to the front of the stored history, with no duplicates and at most 10 entries.
    // Nothing is read or written when the bean is null.
    fun addHistory(mattersBean: ModuleBean?) {
        val key = SearchHelper.getHistorySPKey()
        if (mattersBean == null) return
        var historyList: MutableList<ModuleBean?> = ArrayList()
        // The stored value is cast to a list of ModuleBean. When nothing is stored under the key,
        // history starts empty.
        if ((DataHelper.getDeviceData(Utils.getApp(), key) as List<ModuleBean>?) != null) {
            val data = (DataHelper.getDeviceData(Utils.getApp(), key) as List<ModuleBean>?)
            historyList.addAll(data!!)
        }
        // Equality comes from ModuleBean.equals, and only the first matching entry is removed. A
        // repeated item therefore moves to the front instead of appearing twice.
        if (historyList.contains(mattersBean)) {
            historyList.remove(mattersBean)
        }
        historyList.add(0, mattersBean)
        // Entries are trimmed from the end. For example, 11 entries after insertion lose index 10,
        // leaving the newest 10.
        if (historyList.size > 10) {
            for (i in historyList.size - 1 downTo 10) {
                historyList.removeAt(i)
            }
        }
        DataHelper.saveDeviceData(Utils.getApp(), key, historyList)
    }

    fun hotSearchNew() {
        // The request body carries only the current versionType, and the view receives the list
        // inside the returned ListBean.
        mModel.getHotSearchNew(RxMapBuild.created()
                .put("versionType", GlobalHelper.getCurrentVersion())
                .buildRequestBody())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() } //显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
            .doFinally { mRootView.hideLoading() } //隐藏进度条
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ModuleBean>>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<ListBean<ModuleBean>>) {
                    if (responesBean.isSuccess) {
                        mRootView.showDataHotSearch(responesBean.data.list)
                    } else {
                        mRootView.showMessage(responesBean.msg)
                    }
                }
            })
    }

    // Builds a preview list: one header row (itemType 8) labeled with the full input count, up to
    // three item rows (itemType 13), then one footer row (itemType 6).
    fun getSearchResult(data: List<ModuleBean?>): List<ModuleBean> {
        val myList = ArrayList<ModuleBean>()
        run {
            val bean = ModuleBean()
            bean.itemType = 8
            bean.subName = "全部（" + data.size + "）"
            myList.add(bean)
        }
        // With 5 inputs the result has 5 rows (header, three items, footer). With an empty input
        // it has just the header and footer.
        for (i in 0..2) {
            if (i >= data.size) break
            val bean = data[i]
            // The input beans themselves get the new itemType, and a null among the first three
            // throws here.
            bean!!.itemType = 13
            myList.add(bean)
        }
        val footerBean = ModuleBean()
        footerBean.itemType = 6
        myList.add(footerBean)
        return myList
    }
}
