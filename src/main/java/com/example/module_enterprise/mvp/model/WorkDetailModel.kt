/*
 * Implements the work detail contract's model with no requests of its own, holding only the
 * injected Gson and Application and forwarding teardown to BaseModel.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.WorkDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class WorkDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * This model keeps nothing else to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
