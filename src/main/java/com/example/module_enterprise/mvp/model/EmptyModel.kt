/*
 * Activity-scoped model that implements EmptyContract.Model without adding any data methods; it
 * holds only the injected Gson and Application and passes onDestroy to BaseModel.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.EmptyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class EmptyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmptyContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
