/*
 * Gives the activity detail screen one network call, cancelling an activity, by passing the
 * request body to the enterprise service's cancel endpoint and returning that Observable as it is.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.ActivityDetailContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class ActivityDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ActivityDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The body, null included, is forwarded without checks, and the response payload is untyped
     * (Any), so callers can only rely on the HttpResponse wrapper.
     */
    override fun activityCancel(requestBody: RequestBody?): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).activityCancel(requestBody)
    }
}
