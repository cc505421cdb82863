/*
 * Auth model that sends a RequestWiiAuthBody to CommonService.getWiiAuth through the repository
 * manager. It hands the resulting Observable back to its caller unchanged.
 */
package com.mivaza.module_wii.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.http.service.CommonService
import com.mivaza.module_wii.mvp.contract.WiiAuthContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WiiAuthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WiiAuthContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The body may be null and is forwarded as is. The service is fetched on each call. No
     * scheduler is applied here, so the subscriber picks the threads, and nothing is sent until it
     * subscribes.
     */
    override fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .getWiiAuth(body)
    }
}
