/*
 * Loads the user's licenses and binds several licenses in one request, passing each result to the
 * view. Both calls run the model's Observable through RxUtil.applySchedulers with the root view
 * and subscribe with an ErrorHandleSubscriber. Stream errors go to the injected RxErrorHandler,
 * while a response whose isSuccess is false shows its msg. A successful bind posts EventBus
 * notifications, closes LicenseActivity and this screen, then opens LicenseActivity again through
 * ARouter.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_mine.mvp.contract.AllBindLicenseContract
import com.sy.module_mine.mvp.ui.activity.LicenseActivity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class AllBindLicensePresenter @Inject constructor(model: AllBindLicenseContract.Model, rootView: AllBindLicenseContract.View) : BasePresenter<AllBindLicenseContract.Model, AllBindLicenseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getMyLicense(){
        val observable = mModel.getMyLicense().compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<HttpResponse<List<LicenseBean>>>(mErrorHandler) {
            override fun onNext(t: HttpResponse<List<LicenseBean>>) {
                if (t.isSuccess()){
                    mRootView.showMyLicense(t.data)
                }else{
                    mRootView.showMessage(t.msg)
                }
            }
        }
        )
    }

    /**
     * 批量绑定许可证
     */
    fun bindMoreLicense(list:List<LicenseBean>){
        // The whole list is serialized into one JSON array and wrapped as a single request body,
        // so all licenses go to the server in one call.
        val body = RxMapBuild.created().buildRequestBody(GsonUtils.toJson(list))
        val observable = mModel.bindMoreLicense(body = body).compose(RxUtil.applySchedulers(mRootView))
        observable.subscribe(object:ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler){
            override fun onNext(t: HttpResponse<Any>) {
                if (t.isSuccess()) {
                    mRootView.showMessage("绑定成功！")
                    // Posts the integers 3 and 1 under these two tags so subscribers registered
                    // elsewhere on them learn of the bind; the tag strings must match the
                    // subscribers' tags exactly.
                    EventBus.getDefault()
                            .post(3, "loginlogin_success")
                    EventBus.getDefault()
                            .post(1, "minemine_license")
                    // Any open LicenseActivity is closed before this screen finishes, so the check
                    // below normally finds none and a fresh instance is opened through its route
                    // path.
                    AppManager.getAppManager().killActivity(LicenseActivity::class.java)
                    mRootView.killMyself()
                    if (!AppManager.getAppManager().activityClassIsLive(
                                    LicenseActivity::class.java)) {
                        ARouter.getInstance().build("/mine/LicenseActivity")
                                .navigation()
                    }
                } else {
                    mRootView.showMessage(t.msg)
                }
            }
        })
    }
}
