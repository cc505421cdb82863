/*
 * Serves the enterprise info screen from the shared common service rather than this module's
 * enterprise service. Business info is fetched with a request body, and enterprise info is fetched
 * with a business id. Both calls return the raw Observable, so the presenter handles scheduling
 * and errors.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.BusinessInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean
import com.sy.commonsdk.http.service.CommonService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class EnterpriseInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EnterpriseInfoContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBusinessInfo(requestBody: RequestBody?): Observable<HttpResponse<BusinessInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getBusinessInfo(requestBody)
    }

    /**
     * A null businessId is passed to the service unchanged.
     */
    override fun getEnterpriseInfo(businessId: String?): Observable<HttpResponse<EnterpriseInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getEnterpriseInfo(businessId)
    }
}
