/*
 * Loads one page of financial products through the injected Model and pushes it to the View.
 * getData builds a request body, subscribes to the Model's call, and on success fills in the
 * paging fields from the response total before calling showData. A failed response is shown as a
 * message instead, while stream errors go to the injected RxErrorHandler. The injected fields are
 * filled by Dagger after construction, so they are usable only once injection has finished.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.FinancialProductsContract
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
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
class FinancialProductsPresenter @Inject constructor(model: FinancialProductsContract.Model, rootView: FinancialProductsContract.View) :
    BasePresenter<FinancialProductsContract.Model, FinancialProductsContract.View>(model, rootView) {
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
     * 获取金融产品列表
     */
    fun getData(current: Int = 1, size: Int = 10) {
        // current is written into the body and copied back onto the result, so the View learns
        // which page it received. size both limits the request and serves as the divisor when the
        // page count is worked out below.
        val body = RxMapBuild.created()
            .put("currentPage", current)
            .put("pageSize", size)
            .put("source", 1)
            .put("loginInfo", EnterpriseHelper.getEnterpriseLoginInfo())
            .buildRequestBody()
        mModel.getFinancialList(body).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<FinancialDetailBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<ListBean<FinancialDetailBean>>) {
                    if (t.isSuccess()) {
                        // The page count is rounded up, so a total of 23 with size 10 gives 3, and
                        // a missing total gives 0. When data itself is null, these writes are
                        // skipped and showData receives null.
                        t.data?.pages = ceil((t.data?.total ?: 0).toDouble() / size).toInt()
                        t.data?.current = current
                        mRootView.showData(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }
}
