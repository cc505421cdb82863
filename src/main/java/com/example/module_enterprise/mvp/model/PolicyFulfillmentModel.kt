/*
 * Serves the policy fulfillment screen by turning each contract call into a Retrofit request: the
 * list comes from EnterpriseService and the route lookup from CommonService, both obtained through
 * the inherited repository manager, and each Observable goes back to the caller unsubscribed.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.commonsdk.http.service.CommonService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class PolicyFulfillmentModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PolicyFulfillmentContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The return type is inferred from EnterpriseService, so changing that service method's
     * signature also changes this override, which must still satisfy the contract.
     */
    override fun getPolicyFulfillmentList(requestBody: RequestBody?)  = mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getPolicyFulfillmentList(requestBody)

    override fun getPolicyRoute(matterCode: String?): Observable<HttpResponse<PolicyRouteBean>> =
            mRepositoryManager.obtainRetrofitService(CommonService::class.java).getPolicyRoute(matterCode)

}
