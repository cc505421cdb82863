/*
 * Fetches one page of valid policy records and passes it to the view's showData. getPolicyList
 * sends only paging and the valid flag, with no login info. On success it derives the page count
 * from the total and echoes the requested page; on failure it shows the server message.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.PolicyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.math.ceil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PolicyPresenter @Inject constructor(model: PolicyContract.Model, rootView: PolicyContract.View) :
    BasePresenter<PolicyContract.Model, PolicyContract.View>(model, rootView) {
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

    fun getPolicyList(current: Int = 1, pageSize: Int = 10) {
        val map =
            RxMapBuild.created().put("pageSize", pageSize).put("currentPage", current).put("valid", true)
                .buildRequestBody()
        mModel.getPolicyList(map).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<PolicyBean>>>(mErrorHandler) {
                // Registering the disposable with addDispose ties the request to the presenter, so
                // it can be released along with it.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDispose(d)
                }
                override fun onNext(t: HttpResponse<ListBean<PolicyBean>>) {
                    if (t.isSuccess()){
                        t.data?.apply {
                            // Total is read without a null fallback here; a total of 25 with
                            // pageSize 10 gives 2.5, rounded up to 3 pages.
                            this.pages = ceil(this.total.toDouble() / pageSize).toInt()
                            // Inside apply, the right-hand current resolves to the function
                            // parameter, since parameters win over receiver members, so this
                            // stores the requested page.
                            this.current=current
                        }
                        mRootView.showData(t.data)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

}
