/*
 * Backs the affiliated enterprise screen with three enterprise service calls: fetch the list, add
 * an enterprise and update one. The model keeps no state between calls, so it never refreshes the
 * list by itself after an add or update, and the caller has to fetch it again.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.EnterpriseBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class AffiliatedEnterpriseModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AffiliatedEnterpriseContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getEnterpriseList(): Observable<HttpResponse<List<EnterpriseBean>>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getEnterpriseList()
    }

    /**
     * Adding returns an EnterpriseBean in its response, while updating returns an untyped payload,
     * so only the add result can be read back as an enterprise.
     */
    override fun addEnterprise(body: RequestBody): Observable<HttpResponse<EnterpriseBean>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).addEnterprise(body)
    }

    /**
     * The body is non-null here, unlike the nullable bodies taken by the other models.
     */
    override fun updateEnterprise(body: RequestBody): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).updateEnterprise(body)
    }
}
