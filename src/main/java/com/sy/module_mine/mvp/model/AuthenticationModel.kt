/*
 * Activity-scoped model with no requests of its own; it only holds injected Gson and Application
 * fields and defers teardown to BaseModel.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_mine.mvp.contract.AuthenticationContract
import javax.inject.Inject

@ActivityScope
class AuthenticationModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        AuthenticationContract.Model {
    /**
     * Filled by field injection after the constructor runs; lateinit throws if read earlier.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
