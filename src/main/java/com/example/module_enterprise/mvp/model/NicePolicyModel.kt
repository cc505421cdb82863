/*
 * Backs NicePolicyContract.Model with a single query that fetches a ListBean of NicePolicyBean
 * from EnterpriseService, forwarding the caller's request body untouched. The same call also
 * appears in EnterpriseMineModel.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.NicePolicyContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.NicePolicyBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class NicePolicyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), NicePolicyContract.Model {

    /**
     * Member-injected after construction; as lateinit, any use before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Returns the service Observable without subscribing, so the presenter decides the threading
     * and when the request runs.
     */
    override fun getNicePolicyList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<NicePolicyBean>>>{
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getNicePolicyList(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
