/*
 * Loads the enterprise's policy items that carry a fixed apply status, and opens the handling page
 * of a chosen item. getPolicyFulfillmentList sends a paged request, optionally filtered by project
 * type, and passes a successful result to showPolicyFulfillmentList as one page. getPolicyRoute
 * fetches an item's route and opens its URL as a web page. Both run on the schedulers set up for
 * the view, send stream errors to mErrorHandler and show the server message on an unsuccessful
 * response.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract
import com.example.module_enterprise.mvp.model.entity.PolicyFulfillmentBean
import com.example.module_enterprise.utils.EnterpriseHelper
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PolicyFulfillmentPresenter @Inject constructor(model: PolicyFulfillmentContract.Model, rootView: PolicyFulfillmentContract.View) :
    BasePresenter<PolicyFulfillmentContract.Model, PolicyFulfillmentContract.View>(model, rootView) {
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

    fun getPolicyFulfillmentList(projectType: Int, current: Int = 1, size: Int = 50) {
        // Kept as a builder rather than built at once, so that the project type filter can still
        // be added before buildRequestBody.
        val build = RxMapBuild.created().put("currentPage", current).put("pageSize", size).put("valid", true)
            .put("itemApplyStatus", "申报中")
            .put("isRelated", 1).put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())
        // Only a project type of 1 adds the filter; any other value sends the request without
        // projectType at all.
        if (1 == projectType) {
            build.put("projectType", projectType)
        }
        mModel.getPolicyFulfillmentList(build.buildRequestBody()).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<PolicyFulfillmentBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<PolicyFulfillmentBean>>) {
                    if (t.isSuccess()) {
                        // Pages is fixed at 1 whatever the total, so the view always gets a single
                        // page.
                        t.data?.pages = 1
                        t.data?.current = current
                        mRootView.showPolicyFulfillmentList(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }

                }
            })
    }

    /**
     * 获取事项办理地址
     * */
    fun getPolicyRoute(itemCode: String?) {
        mModel.getPolicyRoute(itemCode).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<PolicyRouteBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<PolicyRouteBean>) {
                    if (t.isSuccess()) {
                        // The fixed message shows when let yields null, which covers a missing
                        // data or url; otherwise the URL opens with the application context.
                        t.data?.url?.let {
                            ARouterUtils.navigationWeb(Utils.getApp(), it)
                        } ?: mRootView.showMessage("该事项暂未开放办理！敬请期待")
                    } else {
                        mRootView.showMessage(t.msg)
                    }

                }
            })
    }
}
