/*
 * Model for OpenBusCodeContract, built by Dagger with the repository manager and bound by
 * OpenBusCodeModule.
 */
package com.telrofen.module_bus_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract
import javax.inject.Inject

@ActivityScope
class OpenBusCodeModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), OpenBusCodeContract.Model {
    // Both lateinit fields are injected after construction, and reading one earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
