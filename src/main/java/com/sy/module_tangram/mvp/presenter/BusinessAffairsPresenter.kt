/*
 * Loads configuration data through the injected model and hands it to the view. getConfiguration
 * applies RxUtil.applySchedulers bound to the view, then sends a successful response's data to
 * showData and a failed one's message to showMessage. Stream errors go to the injected
 * RxErrorHandler via ErrorHandleSubscriber. The four lateinit fields are filled by field injection
 * after construction.
 */
package com.sy.module_tangram.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.ConfigurationListCacheBean
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.contract.BusinessAffairsContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BusinessAffairsPresenter @Inject constructor(model: BusinessAffairsContract.Model, rootView: BusinessAffairsContract.View)
    : BasePresenter<BusinessAffairsContract.Model, BusinessAffairsContract.View>(model, rootView) {

    /**
     * Read on each getConfiguration call; using it before injection finishes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getConfiguration()
    {
        mModel.getConfiguration()
            .compose<ConfigurationListCacheBean>(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<ConfigurationListCacheBean>(mErrorHandler) {
                override fun onNext(responesBean: ConfigurationListCacheBean) {
                   // Success is decided by the response's own flag, not by the absence of a stream
                   // error.
                   if (responesBean.isSuccess)
                   {
                       mRootView.showData(responesBean.getData())
                   }else{
                       mRootView.showMessage(responesBean.getMsg())
                   }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
