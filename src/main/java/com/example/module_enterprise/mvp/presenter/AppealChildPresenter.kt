/*
 * Fetches one page of appeal records for the current enterprise and hands them to the fragment's
 * view. getAppealList builds a request body from the paging arguments, the status filter and the
 * enterprise id read from UserHelper, then passes it to the model. It runs the call through
 * RxUtil's schedulers bound to mRootView. A successful response goes to showAppealList and any
 * other response to showMessage.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.AppealChildContract
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AppealChildPresenter @Inject constructor(model: AppealChildContract.Model, rootView: AppealChildContract.View) :
    BasePresenter<AppealChildContract.Model, AppealChildContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * current is the page number and size the page length, so getAppealList("1") asks for page 1
     * with 10 items; status goes into the map as given, null included.
     */
    fun getAppealList(status: String?, current: Int = 1, size: Int = 10) {
        val body =
            RxMapBuild.created().put("pageNum", current).put("pageSize", size).put("state", status)
                .put("businessId", UserHelper.getEnterpriseInfoBean().id)
                .buildRequestBody()
        mModel.getAppealList(body)
            .compose(RxUtil.applySchedulers(mRootView)
            ).subscribe(object :
                ErrorHandleSubscriber<HttpResponse<ListBean<AppealDetailBean>>>(mErrorHandler) {
                override fun onNext(response: HttpResponse<ListBean<AppealDetailBean>>) {
                    // A failure reported by the server still arrives through onNext, so isSuccess
                    // decides between showing data and showing the message.
                    if (response.isSuccess)
                        mRootView.showAppealList(response.data)
                    else {
                        mRootView.showMessage(response.msg)
                    }
                }
            })
    }
}
