/*
 * Drives the scene authorization screen by loading paged scene lists and sending authorization
 * changes for one scene or for a whole channel. Both requests carry the current user's ccUserId
 * and run through RxUtil.applySchedulers with the view. Errors go to RxErrorHandler, and failed
 * responses show their msg. A successful channel-wide change reloads the list, while a single
 * change only reports its position to the view.
 */
package com.mivaza.module_city_code.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.UserHelper
import com.sy.commonsdk.utils.RxUtil
import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract
import com.mivaza.module_city_code.mvp.model.getChannelData
import com.mivaza.module_city_code.mvp.model.entity.SceneBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CityCodeAuthPresenter @Inject constructor(model: CityCodeAuthContract.Model, rootView: CityCodeAuthContract.View) : BasePresenter<CityCodeAuthContract.Model, CityCodeAuthContract.View>(model, rootView) {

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

    /**
     * Requests a page of ten scenes. A null channelCode or sceneId is still put in the map as a
     * key with a null value. On success the response data reaches the view unchanged.
     */
    fun getListData(pageNum: Int = 1, channelCode: String? = null, sceneId: String? = null) {
        val hashMap = mapOf(
                "ccUserId" to UserHelper.getUserInfo().ccUserId,
                "channelCode" to channelCode,
                "pageNum" to pageNum,
                "sceneId" to sceneId,
                "pageSize" to 10
        )
        mModel.getAuthList(hashMap)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<ListBean<SceneBean>>>(mErrorHandler) {
                    override fun onNext(response: HttpResponse<ListBean<SceneBean>>) {
                        if (response.isSuccess) {
                            mRootView.showData(response.data)
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * With isAllAuth, the given status is sent with allAuth set and no scene list. Otherwise
     * status is ignored and the sent value inverts data's status: "1" gives "0", and any other
     * value, including a null data, gives "1".
     */
    fun auth(position: Int = 0, data: SceneBean? = null, isAllAuth: Boolean = false, status: String = "1", channelCode: String? = null) {
        val hashMap = if (isAllAuth) {
            mapOf(
                    "ccUserId" to UserHelper.getUserInfo().ccUserId,
                    "status" to status,
                    "channelCode" to channelCode,
                    "allAuth" to isAllAuth
            )
        } else {
            // Toggle the single scene's current status
            mapOf(
                    "ccUserId" to UserHelper.getUserInfo().ccUserId,
                    "status" to (if (data?.status == "1") "0" else "1"),
                    "channelCode" to channelCode,
                    "serviceList" to listOf(
                            mapOf(
                                    "sceneName" to data?.sceneName,
                                    "sceneId" to data?.sceneId
                            )
                    )
            )
        }
        mModel.sceneAuth(hashMap)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResponse<Any>>(mErrorHandler) {
                    override fun onNext(response: HttpResponse<Any>) {
                        if (response.isSuccess) {
                            // A channel-wide change reloads page 1 for that channel, since any row
                            // may have changed; a single change lets the view update just that
                            // position.
                            if (isAllAuth) {
                                getListData(channelCode = channelCode)
                            } else
                                mRootView.auth(position)
                        } else {
                            mRootView.showMessage(response.msg)
                        }
                    }
                })
    }

    /**
     * Hands the channel list from getChannelData straight to the view.
     */
    fun getTypeData() {
        mRootView.initTypeData(getChannelData())
    }
}
