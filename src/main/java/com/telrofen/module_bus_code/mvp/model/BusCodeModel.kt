/*
 * Model for BusCodeContract, built by Dagger with the repository manager and bound by
 * BusCodeModule.
 */
package com.telrofen.module_bus_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.telrofen.module_bus_code.mvp.contract.BusCodeContract
import javax.inject.Inject

@ActivityScope
class BusCodeModel @Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BusCodeContract.Model {
    // Set by field injection after the constructor returns, so reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
