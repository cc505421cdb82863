/*
 * Supplies the policy list screen by forwarding a caller-built request body to CommonService
 * through the repository manager and returning the resulting Observable of a paged list unchanged.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.PolicyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.http.service.CommonService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class PolicyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PolicyContract.Model {
    /**
     * Set by Dagger field injection after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A null body is passed straight to the service without a check.
     */
    override fun getPolicyList(body: RequestBody?): Observable<HttpResponse<ListBean<PolicyBean>>> =
            mRepositoryManager.obtainRetrofitService(CommonService::class.java).getPolicyList(body)


}
