/*
 * Fetches new matter entries for one year and month in a fragment-scoped presenter. getData packs
 * the year, month and current version type into a request body, sends it through the model on the
 * schedulers RxUtil applies for the root view, and hands the outcome to the view. Stream errors go
 * through ErrorHandleSubscriber to mErrorHandler, so that field must be injected before getData
 * runs.
 */
package com.mivaza.module_app.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_app.mvp.contract.NewMatterChildContract
import com.mivaza.module_app.mvp.model.entity.NewMatterBean
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class NewMatterChildPresenter @Inject constructor(model: NewMatterChildContract.Model,
                                                  rootView: NewMatterChildContract.View)
    : BasePresenter<NewMatterChildContract.Model, NewMatterChildContract.View>(model, rootView) {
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


    /**
     * month is sent as its plain string form, so 3 goes out as "3" with no zero padding, while
     * year is forwarded unchanged.
     */
    fun getData(year: String, month: Int) {

        val buildRequestBody = RxMapBuild.created()
                .put("year", year)
                .put("versionType", GlobalHelper.getCurrentVersion())
                .put("month", month.toString()).buildRequestBody()
        mModel.getNewMatter(buildRequestBody)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<List<NewMatterBean>>>(mErrorHandler) {
                    override fun onNext(t: HttpResponse<List<NewMatterBean>>) {
                        // Only isSuccess picks the branch: a failed response reaches the user
                        // through showMessage and never reaches the error handler.
                        if (t.isSuccess) {
                            mRootView.showData(t.data)
                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

}
