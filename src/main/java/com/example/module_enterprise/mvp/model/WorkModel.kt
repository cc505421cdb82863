/*
 * Fetches the work list by passing a query map to EnterpriseService.getWorkList through the
 * repository manager and returning the Observable for the presenter to subscribe to.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.WorkContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class WorkModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map must be non-null; the caller builds its keys and values, and the return type is
     * inferred from the service.
     */
    override fun getWorkList(map: Map<String, Any>) = mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getWorkList(map)

}
