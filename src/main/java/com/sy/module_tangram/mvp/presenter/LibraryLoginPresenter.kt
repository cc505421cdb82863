/*
 * Sends a reader id and password to the model and acts on the reply for the login view. The
 * request runs on the schedulers that RxUtil.applySchedulers sets up for mRootView. Stream errors
 * go to mErrorHandler through ErrorHandleSubscriber, and a reply that arrives is split on
 * isSuccess. On success the steps run in the order store, navigate, close; on refusal the view
 * stays open.
 */
package com.sy.module_tangram.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_tangram.mvp.contract.LibraryLoginContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LibraryLoginPresenter @Inject constructor(model: LibraryLoginContract.Model, rootView: LibraryLoginContract.View)
    : BasePresenter<LibraryLoginContract.Model, LibraryLoginContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so it has to be set before libraryLogin subscribes.
     * onNext only sees replies that arrived; failed requests are handed to this handler instead.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Logs the reader in. On success the reader is kept like an authorised one and the entry that
     * asked for the login (if any) is opened; otherwise the server's message is shown.
     */
    fun libraryLogin(bean: TangramItemBean?, name: String?, password: String?) {
        // The body carries the keys readerId and password, filled from name and password as given.
        mModel.libraryLogin(RxMapBuild.created().put("readerId", name).put("password", password).buildRequestBody())
            .compose<HttpResponse<LibraryUserInfoBean>>(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<LibraryUserInfoBean>>(mErrorHandler) {
                override fun onNext(t: HttpResponse<LibraryUserInfoBean>) {
                    if (t.isSuccess) {
                        // The key is the full class name of LibraryUserInfoBean, so code reading
                        // the reader back must use that same key.
                        DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean::class.java.name, t.data)
                        // With a null bean the screen just closes.
                        bean?.let { ARouterUtils.navigationMatter(Utils.getApp(), it) }
                        mRootView.killMyself()
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }
}
