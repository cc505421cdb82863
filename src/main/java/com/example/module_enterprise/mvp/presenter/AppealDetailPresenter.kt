/*
 * Loads one appeal for an activity view in two forms: getData asks the model for an
 * AppealDetailBean and getDataOther for an AppealDetailOtherBean, both keyed by the same id. Each
 * call runs the model's observable through RxUtil's schedulers bound to mRootView and leaves
 * stream errors to mErrorHandler. Successful data of either type goes to a view method named
 * showData. A failed response shows its message instead.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.AppealDetailContract
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailOtherBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AppealDetailPresenter @Inject constructor(model: AppealDetailContract.Model, rootView: AppealDetailContract.View) :
    BasePresenter<AppealDetailContract.Model, AppealDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The id goes to the model unchanged, so how a null id is handled depends on the model.
     */
    fun getData(id: String?) {
        mModel.getAppealDetail(id)
            .compose(RxUtil.applySchedulers(mRootView)
            ).subscribe(object :
                ErrorHandleSubscriber<HttpResponse<AppealDetailBean>>(mErrorHandler) {
                override fun onNext(response: HttpResponse<AppealDetailBean>) {
                    if (response.isSuccess)
                        mRootView.showData(response.data)
                    else {
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }
    /**
     * This call is independent of getData. If a caller starts both, each result reaches showData
     * when its own request completes, and nothing here fixes which arrives first.
     */
    fun getDataOther(id: String?) {
        mModel.getAppealDetailOther(id)
            .compose(RxUtil.applySchedulers(mRootView)
            ).subscribe(object :
                ErrorHandleSubscriber<HttpResponse<AppealDetailOtherBean>>(mErrorHandler) {
                override fun onNext(response: HttpResponse<AppealDetailOtherBean>) {
                    if (response.isSuccess)
                        mRootView.showData(response.data)
                    else {
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
