/*
 * Gives FinancialProductsContract.Model one data call, which fetches a ListBean of
 * FinancialDetailBean through EnterpriseService with the caller's request body passed unchanged.
 * The Observable is returned unsubscribed for the presenter to run.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.FinancialProductsContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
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
class FinancialProductsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FinancialProductsContract.Model {

    /**
     * Member-injected after construction; as lateinit, any access before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getFinancialList(requestBody: RequestBody?): Observable<HttpResponse<ListBean<FinancialDetailBean>>> {
       return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getFinancialList(requestBody)
    }

    /**
     * Only delegates to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
