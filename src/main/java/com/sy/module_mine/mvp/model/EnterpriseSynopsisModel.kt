/*
 * Activity-scoped model for three requests: signed user info goes through CommonService, while
 * code info and Wii auth go through MineService. Each method fetches the service from the
 * repository manager and returns its Observable without subscribing.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract
import com.sy.module_mine.mvp.model.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class EnterpriseSynopsisModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        EnterpriseSynopsisContract.Model {
    /**
     * Field-injected after construction; lateinit throws if read before injection.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The token must be non-null here, unlike in the enterprise code model's version of this call.
     */
    override fun getSignUserInfo(token: String): Observable<HttpResponse<AuthUserInfo>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getSignUserInfo(token)
    }

    override fun getCode(map: MutableMap<String, String?>): Observable<HttpResponse<CodeInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getCode(map)
    }

    /**
     * The caller supplies the RequestBody, and the result type is a non-null WiiUserInfoBean.
     */
    override fun getWiiAuth(body: RequestBody): Observable<HttpResponse<WiiUserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getWiiAuth(body);
    }
}
