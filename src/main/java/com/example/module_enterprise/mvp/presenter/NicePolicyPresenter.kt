/*
 * Requests one page of related, valid policy records for the logged-in enterprise through the
 * model and hands the result to the view. getNicePolicyList builds a request body and runs the
 * model's observable on the schedulers set up for the view. On a successful response it fills in
 * the page count and page number before calling showNicePolicyList; an unsuccessful response only
 * shows its message.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.NicePolicyContract
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.example.module_enterprise.utils.EnterpriseHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import kotlin.math.ceil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NicePolicyPresenter @Inject constructor(model: NicePolicyContract.Model, rootView: NicePolicyContract.View) :
    BasePresenter<NicePolicyContract.Model, NicePolicyContract.View>(model, rootView) {
    /**
     * Passed to the subscriber, which routes stream errors to this handler, so onNext only sees
     * delivered responses.
     */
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


    fun getNicePolicyList(current: Int = 1, size: Int = 50) {
        val map = RxMapBuild.created().put("currentPage", current).put("pageSize", size)
            .put("isRelated", 1).put("valid", true)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo()).buildRequestBody()
        mModel.getNicePolicyList(map).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<NicePolicyBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<NicePolicyBean>>) {
                    if (t.isSuccess()) {
                        // The page count is the ceiling of total over size: a total of 120 with
                        // size 50 gives 2.4, rounded up to 3, and a null total counts as 0 and
                        // yields 0 pages.
                        t.data?.pages = ceil((t.data?.total ?: 0).toDouble() / size).toInt()
                        t.data?.current = current
                        mRootView.showNicePolicyList(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }

                }
            })
    }
}
