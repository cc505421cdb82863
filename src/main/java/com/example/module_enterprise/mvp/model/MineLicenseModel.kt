/*
 * Implements MineLicenseContract.Model with no request methods. It holds only member-injected Gson
 * and Application fields for the activity scope and defers teardown to BaseModel.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.MineLicenseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MineLicenseModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MineLicenseContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
