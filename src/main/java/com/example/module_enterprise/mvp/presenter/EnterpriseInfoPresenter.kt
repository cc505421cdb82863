/*
 * Loads the current user's enterprise details in two chained requests and caches the result on the
 * device. getBusinessInfo looks up the business by enterprise name and id card, and only does so
 * for a logged-in user attached to an enterprise. On success it passes the returned businessId to
 * getEnterpriseInfo; otherwise the view is told there is no enterprise info. getEnterpriseInfo
 * fetches the EnterpriseInfoBean, stores it through DataHelper, then shows it. Failed responses in
 * either step leave the view untouched.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.BusinessInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EnterpriseInfoPresenter @Inject constructor(model: EnterpriseInfoContract.Model, rootView: EnterpriseInfoContract.View) :
    BasePresenter<EnterpriseInfoContract.Model, EnterpriseInfoContract.View>(model, rootView) {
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
     * 查询主体
     */
    fun getBusinessInfo() {
        // If either check fails, no request is made and the view receives null directly, so it can
        // show the no-enterprise state at once.
        if (UserHelper.isLogin()&& UserHelper.isAffiliatedEnterprise()){
            val body = RxMapBuild.created().put("enterpriseName", UserHelper.getUserInfo().enterpriseName)
                .put("idCard", UserHelper.getUserInfo().cid)
                .put("idCardType", "49")
                .put("legalPerson", "")
                .buildRequestBody()
            mModel.getBusinessInfo(body)
                .compose(RxUtil.applySchedulers(mRootView)
                ).subscribe(object :
                    ErrorHandleSubscriber<HttpResponse<BusinessInfoBean>>(mErrorHandler) {
                    override fun onNext(response: HttpResponse<BusinessInfoBean>) {
                        // A non-success response ends the chain silently, calling neither
                        // showEnterpriseInfo nor showMessage. If data is null, a null businessId
                        // is passed on.
                        if (response.isSuccess)
                            getEnterpriseInfo(response.data?.businessId)
                    }
                })
        }else{
            mRootView.showEnterpriseInfo(null)
        }
    }

    /**
     * 主體信息
     */
    fun getEnterpriseInfo(businessId: String?) {
        // This can also be called directly with a known businessId. The cache key is
        // EnterpriseInfoBean's fully qualified class name, so anything reading the cached copy
        // must use that same key.
        mModel.getEnterpriseInfo(businessId)
            .compose(RxUtil.applySchedulers(mRootView)
            ).subscribe(object :
                ErrorHandleSubscriber<HttpResponse<EnterpriseInfoBean>>(mErrorHandler) {
                override fun onNext(response: HttpResponse<EnterpriseInfoBean>) {
                    if (response.isSuccess) {
                        // The bean is saved before the view update, so the stored copy is already
                        // in place when showEnterpriseInfo runs.
                        DataHelper.saveDeviceData(Utils.getApp(), EnterpriseInfoBean::class.java.name, response.data)
                        mRootView.showEnterpriseInfo(response.data)
                    }
                }
            })
    }
}
