/*
 * Loads appeals for a fragment by passing a request body to the enterprise service and returning a
 * ListBean of AppealDetailBean wrapped in the common HttpResponse. Unlike the other models here it
 * is fragment-scoped, so each fragment component gets its own instance.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.AppealChildContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class AppealChildModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppealChildContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Any filter or page values must travel in the request body, because this model keeps no state
     * of its own between calls.
     */
    override fun getAppealList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<AppealDetailBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getAppealList(requestBody)
    }
}
