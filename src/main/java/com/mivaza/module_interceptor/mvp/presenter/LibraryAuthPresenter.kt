/*
 * Drives library authorization: each public method builds a request body holding the user's idCard
 * under readerId, calls the model, and routes the user according to the response. libraryIsAuth
 * checks for an existing authorization and, if there is none, asks the view to show the library
 * dialog; libraryAuth requests authorization and on success records the returned reader id. Both
 * store the id in a LibraryUserInfoBean saved under that class's name, then open the item through
 * ARouterUtils.navigationMatter and close the view.
 */
package com.mivaza.module_interceptor.mvp.presenter

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LibraryUserInfoBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * ================================================
 * 图书馆授权 Presenter
 */
@ActivityScope
class LibraryAuthPresenter @Inject constructor(model: LibraryAuthContract.Model, rootView: LibraryAuthContract.View)
    : BasePresenter<LibraryAuthContract.Model, LibraryAuthContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 图书馆授权
     */
    fun libraryAuth(tangramItemBean: TangramItemBean?) {
        // The subscriber's onNext runs only for delivered responses; stream errors are handed to
        // mErrorHandler.
        mModel.libraryAuth(RxMapBuild.created()
            .put("readerId", UserHelper.getUserToken().idCard)
            .buildRequestBody())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<String>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<String>) {
                    if (responesBean.isSuccess) {
                        // A fresh bean is built, so fields other than rdid are left at their
                        // defaults.
                        val libraryUserInfoBean = LibraryUserInfoBean()
                        libraryUserInfoBean.rdid = responesBean.data
                        DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean::class.java.name, libraryUserInfoBean)
                        mRootView.killMyself()
                        ARouterUtils.navigationMatter(Utils.getApp(), tangramItemBean)
                    } else {
                        // The view is closed on every failure before either the login screen opens
                        // or the message is shown.
                        mRootView.killMyself()
                        // Code "888" routes to LibraryLoginActivity carrying the item as "bean";
                        // any other failure code only surfaces msg.
                        if ("888" == responesBean.code) {
                            ARouter.getInstance()
                                .build("/tangram/LibraryLoginActivity")
                                .withSerializable("bean", tangramItemBean)
                                .navigation()
                        } else {
                            mRootView.showMessage(responesBean.msg)
                        }
                    }
                }
            })
    }

    /**
     * 图书馆是否已经授权过
     */
    fun libraryIsAuth(tangramItemBean: TangramItemBean) {
        mModel.libraryIsAuth(RxMapBuild.created()
            .put("readerId", UserHelper.getUserInfo().idCard)
            .buildRequestBody())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<Any>) {
                    if (responesBean.isSuccess) {
                        // Starts from the bean returned by UserHelper rather than a new one, and
                        // overwrites only its rdid before saving under the same class-name key.
                        val libraryUserInfoBean = UserHelper.getLibraryUserInfoBean()
                        libraryUserInfoBean.rdid = responesBean.data as String
                        DataHelper.saveDeviceData(Utils.getApp(), LibraryUserInfoBean::class.java.name, libraryUserInfoBean)
                        ARouterUtils.navigationMatter(Utils.getApp(), tangramItemBean)
                        mRootView.killMyself()
                    } else {
                        // An unsuccessful check is treated as not yet authorized: the view stays
                        // open and shows the dialog for this item.
                        mRootView.showLibraryDialog(tangramItemBean)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
