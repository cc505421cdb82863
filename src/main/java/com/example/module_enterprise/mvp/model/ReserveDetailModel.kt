/*
 * Backs the reservation detail screen with two separate EnterpriseService requests, one for a
 * reservation by id and one for traffic guidance by hall id; neither call depends on the other
 * here, so the caller chooses their order.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.ReserveDetailContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ReserveDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReserveDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both return types are inferred from EnterpriseService, and null ids are forwarded as they
     * are.
     */
    override fun getReserveDetail(id: String?) =
            mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getReserveDetail(id)

    override fun getTrafficGuide(hallId: String?) =
            mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getTrafficGuide(hallId)

}
