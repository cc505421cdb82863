/*
 * Model for the forgot-gesture flow that turns each request into a LoginService call obtained from
 * the repository manager. It returns that call's Observable unchanged, leaving threading,
 * subscription and result handling to ForgetGesturesPresenter. Gson and Application arrive by
 * field injection after construction.
 */
package com.sy.module_login.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_login.mvp.contract.ForgetGesturesContract
import com.sy.module_login.mvp.model.api.service.LoginService
import com.sy.module_login.mvp.model.entity.RequestSmsBody

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ================================================
 * 忘记手势密码
 * ================================================
 */

@ActivityScope
class ForgetGesturesModel
/**
 * Dagger calls this constructor with the repository manager from the graph.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ForgetGesturesContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }

    // Only builds the call; the request starts when the presenter subscribes.
    override fun getSms(body: RequestSmsBody): Observable<HttpResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(LoginService::class.java).getSms(body)
    }

    // Mobile number and code are passed straight to the service method.
    override fun checkSmsCode(mobile: String, code: String): Observable<HttpResponse<*>> {
        return  mRepositoryManager.obtainRetrofitService(LoginService::class.java).checkSmsCode(mobile,code)
    }

}
