/*
 * Requests one page of work entries for the current user's subject code and passes the list to the
 * view. getWorkList builds a query map from paging values, a fixed type and the stored user's cid,
 * and may add a policy filter. It then shows either the list or the server message, and thrown
 * errors go to the injected RxErrorHandler.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application

import com.example.module_enterprise.mvp.contract.WorkContract
import com.example.module_enterprise.mvp.model.entity.WorkDetailBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WorkPresenter @Inject constructor(model: WorkContract.Model, rootView: WorkContract.View) : BasePresenter<WorkContract.Model, WorkContract.View>(model, rootView) {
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


    fun getWorkList(type:Int=0,current:Int=1,size:Int=10){
        val userInfo: UserInfoBean = UserHelper.getUserInfo()
        // The map's "type" entry is always 4; the type parameter never reaches it and only decides
        // whether is_policy is added.
        val map = mutableMapOf("rows" to size,
                "page" to current, "type" to 4,
                "subjectCode" to userInfo.cid)
        // For example, getWorkList(1, 2) sends rows=10, page=2, type=4, the cid and is_policy=1,
        // while getWorkList() leaves is_policy out.
        if(1 == type){
            map.put("is_policy",type)
        }
        mModel.getWorkList(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<WorkDetailBean>>>(mErrorHandler){
                    override fun onNext(t: HttpResponse<ListBean<WorkDetailBean>>) {
                        if(t.isSuccess){
                            mRootView.showWorkList(t.data)
                        } else{
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }
}
