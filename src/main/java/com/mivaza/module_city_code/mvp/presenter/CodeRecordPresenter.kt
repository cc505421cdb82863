/*
 * Loads pages of code records through the model, then shows either the returned list or the
 * server's message. getData runs an Rx chain: it gives the caller's query map a fixed page size,
 * gets an observable response from the model, wraps it with RxUtil.applySchedulers bound to the
 * root view, and passes the result to an ErrorHandleSubscriber. getTypeData makes no request; it
 * hands the view channel data straight away.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_city_code.mvp.contract.CodeRecordContract
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean
import com.mivaza.module_city_code.mvp.model.getChannelData
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CodeRecordPresenter @Inject constructor(model: CodeRecordContract.Model, rootView: CodeRecordContract.View) :
    BasePresenter<CodeRecordContract.Model, CodeRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getData(map: MutableMap<String, Any>) {
        // Writes into the caller's own map and overwrites any pageSize it already held, so after
        // this call that map instance carries pageSize = 10.
        map["pageSize"] = 10
        mModel
            .getCodeRecordList(map)
            .compose(RxUtil.applySchedulers<HttpResponse<ListBean<CodeRecordListBean>>>(mRootView)).subscribe(
                object : ErrorHandleSubscriber<HttpResponse<ListBean<CodeRecordListBean>>>(mErrorHandler){
                    override fun onNext(t: HttpResponse<ListBean<CodeRecordListBean>>) {
                        // A response can arrive and still fail isSuccess; then only t.msg reaches
                        // the view, so showData never gets the data of a failed response.
                        if (t.isSuccess())mRootView.showData(t.data) else mRootView.showMessage(t.msg)
                    }
                })
    }

    /**
     *
     * 初始化类型数据源
     */
    fun getTypeData(){
        // getChannelData is a top-level function from the model package, and its result goes to
        // the view unchanged.
        mRootView.initTypeData(getChannelData())
    }
}
