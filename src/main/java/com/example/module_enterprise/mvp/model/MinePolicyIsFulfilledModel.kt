/*
 * Implements MinePolicyIsFulfilledContract.Model without any request methods. The activity-scoped
 * instance carries only member-injected Gson and Application fields and inherits its teardown from
 * BaseModel.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MinePolicyIsFulfilledModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MinePolicyIsFulfilledContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
