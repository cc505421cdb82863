/*
 * Loads the reservation record list by passing the caller's request body to
 * EnterpriseService.getReserveList and returning its Observable, which sends nothing until
 * subscribed.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.ReserveContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * <pre>
 *     desc   : 预约记录模块
 * </pre>
 */
@ActivityScope
class ReserveModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReserveContract.Model {
    /**
     * Injected through member injection, which runs only after the constructor, so it cannot be
     * used during construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getReserveList(requestBody: RequestBody?) = mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getReserveList(requestBody)


}
