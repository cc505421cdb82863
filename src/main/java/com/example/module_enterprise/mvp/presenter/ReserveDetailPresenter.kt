/*
 * Loads one reservation's detail and then the traffic guide for its hall, and passes each result
 * to the view. getData sends the detail request, and only a successful response calls
 * getTrafficGuide. So the two requests run one after the other, and the hall id comes from the
 * first answer. Stream errors from both requests go to the injected RxErrorHandler.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.ReserveDetailContract
import com.example.module_enterprise.mvp.model.entity.ReserveDetailBean
import com.example.module_enterprise.mvp.model.entity.TrafficGuideBean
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
class ReserveDetailPresenter @Inject constructor(model: ReserveDetailContract.Model, rootView: ReserveDetailContract.View) : BasePresenter<ReserveDetailContract.Model, ReserveDetailContract.View>(model, rootView) {
    /**
     * Handed to each ErrorHandleSubscriber below, so it must be injected before getData or
     * getTrafficGuide is called.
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

    fun getData(id:String?){
        mModel.getReserveDetail(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<ReserveDetailBean>>(mErrorHandler){
                    override fun onNext(t: HttpResponse<ReserveDetailBean>) {
                       // On success the detail is shown first, and then its hallId feeds the guide
                       // request; if data is null, the null id is still passed on. Otherwise only
                       // the server message is shown.
                       if(t.isSuccess){
                           mRootView.showData(t.data)
                           getTrafficGuide(t.data?.hallId)
                       }else{
                           mRootView.showMessage(t.msg)
                       }
                    }
                })


    }

    fun getTrafficGuide(id:String?){
        mModel.getTrafficGuide(id)
               .compose(RxUtil.applySchedulers(mRootView))
               .subscribe(object :ErrorHandleSubscriber<HttpResponse<TrafficGuideBean>>(mErrorHandler){
                   override fun onNext(t: HttpResponse<TrafficGuideBean>) {
                       if(t.isSuccess){
                           mRootView.showTrafficGuide(t.data)
                       }
                   }
               })

    }
}
