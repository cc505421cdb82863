/*
 * Cancels the current user's sign-up for an activity. The chosen reason text is turned into a
 * numeric code, the request goes through the model, and on success the same refresh event as a
 * sign-up is posted and the screen closes. Stream errors go to the injected mErrorHandler, and a
 * failed response only shows the server's msg.
 */
package com.example.module_enterprise.mvp.presenter

import android.app.Application
import com.example.module_enterprise.mvp.contract.ActivityDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxMapBuild
import com.sy.commonsdk.utils.RxUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ActivityDetailPresenter @Inject
constructor(model: ActivityDetailContract.Model, rootView: ActivityDetailContract.View) :
        BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 活动取消
     *
     * @param activityId
     */
    fun cancel(activityId: String?, cancelReason: String?, otherReason: String?) {
        // Only these two exact strings get their own codes; any other text, and null, maps to 3,
        // so "行程冲突" sends 1 and "其他" sends 3.
        val cancelId = when (cancelReason) {
            "行程冲突" -> 1
            "不感兴趣" -> 2
            else -> 3
        }
        // otherReason is sent alongside the code even when the code is 1 or 2, so the server
        // receives both fields every time.
        val body: RequestBody = RxMapBuild.created()
            .put("activityId", activityId)
            .put("userId", UserHelper.getUserInfo().id)
            .put("phone", UserHelper.getUserInfo().phone)
            .put("cancelReason", cancelId)
            .put("otherReason", otherReason)
            .buildRequestBody()

        mModel.activityCancel(body)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                override fun onNext(responesBean: HttpResponse<Any>) {
                    if (responesBean.isSuccess) {
                        mRootView.showMessage("取消成功")
                        EventBus.getDefault().post(1,"enterprise_refresh_activity_list")
                        // Unlike a successful sign-up, only this view is closed; no other activity
                        // is killed.
                        mRootView.killMyself()

                    } else {
                        mRootView.showMessage(responesBean.msg)

                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
