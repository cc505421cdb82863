/*
 * Fetches one page of the current user's reservations and hands the list to the view.
 * getReserveList builds a request body from paging values plus the stored user's ID card number
 * and sends it through the model. It then shows either the list or the server message, and thrown
 * errors go to the injected RxErrorHandler.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.ReserveContract
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReservePresenter @Inject constructor(model: ReserveContract.Model, rootView: ReserveContract.View) : BasePresenter<ReserveContract.Model, ReserveContract.View>(model, rootView) {
    /**
     * Used by the subscriber in getReserveList, so it must be injected before that method runs.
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

    /**
     * The defaults ask for the first page of ten; for example, getReserveList(3) sends page=3 and
     * size=10.
     */
    fun getReserveList(current:Int=1,size:Int=10){
        val param = RxMapBuild.created()
                .put("page", current)
                .put("size", size)
        val userInfo: UserInfoBean = UserHelper.getUserInfo()
        // The card number is read from UserHelper on each call, so the list follows whichever user
        // is stored when the request is made.
        val body = param.put("userCardNo",userInfo.idCard).buildRequestBody()
        mModel.getReserveList(body)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ReserveDetailBean>>>(mErrorHandler){
                    override fun onNext(t: HttpResponse<ListBean<ReserveDetailBean>>) {
                        if(t.isSuccess){
                            mRootView.showReserveList(t.data)
                        }else{
                            mRootView.showMessage(t.msg)
                        }
                    }
                })


    }
}
