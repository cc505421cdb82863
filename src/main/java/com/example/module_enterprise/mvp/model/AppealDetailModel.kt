/*
 * Fetches two views of one appeal for the detail screen: the main AppealDetailBean and a separate
 * AppealDetailOtherBean, each from its own enterprise service call with the same id. The two
 * Observables are independent, so the caller decides whether to run them together or one after the
 * other and how to merge the results.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.AppealDetailContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.AppealDetailBean
import com.example.module_enterprise.mvp.model.entity.AppealDetailOtherBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AppealDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppealDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The id may be null and is passed on unchanged, with no validation in this method.
     */
    override fun getAppealDetail(id: String?): Observable<HttpResponse<AppealDetailBean>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getAppealDetail(id)
    }

    override fun getAppealDetailOther(id: String?): Observable<HttpResponse<AppealDetailOtherBean>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getAppealDetailOther(id)
    }
}
