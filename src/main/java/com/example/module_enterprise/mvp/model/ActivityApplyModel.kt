/*
 * Supplies the two data calls used when applying for an activity: it loads the region list from
 * the shared common service and submits the application to the enterprise service. Each method
 * asks the repository manager for the matching Retrofit service and returns its Observable
 * unchanged, so threading, error handling and subscription are left to the caller.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.ActivityApplyContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.ProvinceCityAreaBean
import com.sy.commonsdk.http.service.CommonService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class ActivityApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ActivityApplyContract.Model {
    /**
     * Dagger sets this by field injection after the constructor runs, so reading it before
     * injection throws because it is lateinit.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getProvinceCityArea(): Observable<HttpResponse<List<ProvinceCityAreaBean>>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getProvinceCityArea()
    }

    /**
     * The nullable body is passed on without any check, and the caller builds it.
     */
    override fun activityApply(requestBody: RequestBody?): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).activityApply(requestBody)
    }
}
