package com.sy.module_web_kt.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.module_web_kt.mvp.contract.WebViewContract
import com.sy.module_web_kt.mvp.model.api.service.WebtkService
import com.sy.commonsdk.entity.RequestWiiAuthBody

import io.reactivex.Observable

import javax.inject.Inject

/**
 * MVP/web 模块：WebView 场景数据层
 *
 * 职责边界：
 * 1. 由 Dagger 注入依赖，交由 Presenter 调用
 * 2. 负责与 WebtkService 协作，暴露 Rx 流给 WebViewPresenter
 */
@ActivityScope
class WebViewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WebViewContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * A null body returns null without touching the network. A non-null body goes through the
     * Retrofit service from obtainRetrofitService.
     */
    override fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>>? = body?.let { mRepositoryManager.obtainRetrofitService(WebtkService::class.java).getWiiAuth(it) }

    override fun onDestroy() {
        super.onDestroy()
    }
}
