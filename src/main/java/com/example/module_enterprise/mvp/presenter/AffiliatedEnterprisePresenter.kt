/*
 * Loads, adds and updates EnterpriseBean records for the view. Each method builds its request,
 * with RxMapBuild where a body is needed, sends it through the model and RxUtil.applySchedulers,
 * and on a successful response calls a matching view method. A failed response shows its msg, and
 * stream errors go to mErrorHandler. The presenter keeps no state between calls: anything the view
 * needs back is captured by the subscriber's closure.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application
import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract
import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AffiliatedEnterprisePresenter @Inject
constructor(model: AffiliatedEnterpriseContract.Model, rootView: AffiliatedEnterpriseContract.View) :
        BasePresenter<AffiliatedEnterpriseContract.Model, AffiliatedEnterpriseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // isUpdateUserEnterprise is not sent to the server; it is passed unchanged to showData so the
    // view can tell why the list was reloaded, and it defaults to false.
    fun getEnterpriseList(isUpdateUserEnterprise: Boolean = false) {
        mModel.getEnterpriseList()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<List<EnterpriseBean>>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<List<EnterpriseBean>>) {
                    if (t.isSuccess) {
                        mRootView.showData(t.data, isUpdateUserEnterprise)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    fun addEnterprise(token: String) {
        // authType is fixed at "1", and the caller's token travels as authCredentials.
        val body = RxMapBuild.created()
            .put("authType", "1")
            .put("authCredentials", token)
            .buildRequestBody()

        mModel.addEnterprise(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<EnterpriseBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<EnterpriseBean>) {
                    if (t.isSuccess) {
                        mRootView.addEnterpriseSucceed(t.data)
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    fun updateEnterprise(enterpriseBean: EnterpriseBean, type: Int) {
        // Only the bean's id and the caller's type are sent; other fields of enterpriseBean stay
        // local.
        val body = RxMapBuild.created()
            .put("id", enterpriseBean.id)
            .put("type", type)
            .buildRequestBody()

        mModel.updateEnterprise(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler){
                override fun onNext(t: HttpResponse<Any>) {
                    if (t.isSuccess){
                        // The response body is typed Any and unused, so the view receives the
                        // caller's own type and bean, captured when the request was made.
                        mRootView.updateEnterpriseSucceed(type, enterpriseBean)
                    }else{
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
