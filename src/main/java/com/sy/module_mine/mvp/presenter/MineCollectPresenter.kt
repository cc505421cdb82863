/*
 * Presenter for the user's collection list. getCollectList loads entries through the model and
 * passes them to the view, and deleteCollect removes one entry by row key and then reloads the
 * list. Both calls go through RxUtil.applySchedulers with the view, and errors are routed to the
 * injected RxErrorHandler.
 */
package com.sy.module_mine.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.ktx.toRequestBody
import com.sy.commonsdk.utils.RxUtil
import com.sy.module_mine.mvp.contract.MineCollectContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MineCollectPresenter
@Inject
constructor(model: MineCollectContract.Model, rootView: MineCollectContract.View) :
    BasePresenter<MineCollectContract.Model, MineCollectContract.View>(model, rootView) {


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

    fun getCollectList() {
        mModel.getCollectList()
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<ModuleBean>>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<ListBean<ModuleBean>>) {
                    if (responesBean.isSuccess) {
                        // Only the inner list of the ListBean reaches the view; a failed response
                        // shows the server message and leaves the current list as it is.
                        mRootView.showData(responesBean.data.list)
                    } else mRootView.showMessage(responesBean.msg)
                }
            })
    }
    fun deleteCollect(rowKey : String?) {
        // The single key is wrapped in a one-element list, so the body is always a list, and a
        // null rowKey is sent as a null element.
        mModel.deleteCollect(listOf(rowKey).toRequestBody())
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<Any>) {
                    if (responesBean.isSuccess) {
                        mRootView!!.showMessage("取消收藏成功")
                        // After a successful delete the list is fetched again so the view drops
                        // the removed entry; a failed delete triggers no reload.
                        getCollectList()
                    } else mRootView!!.showMessage(responesBean.msg)
                }
            })
    }
}
