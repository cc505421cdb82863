/*
 * Implements FreeUpgradeContract.Model with no data calls of its own. It holds only
 * activity-scoped, member-injected Gson and Application fields and relies on the base class's
 * teardown.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.FreeUpgradeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class FreeUpgradeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FreeUpgradeContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
