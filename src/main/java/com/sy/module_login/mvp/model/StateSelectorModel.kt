/*
 * Model for the state and city selector. It adds nothing to BaseModel beyond two field-injected
 * objects, because its contract declares no methods.
 */
package com.sy.module_login.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_login.mvp.contract.StateSelectorContract

import javax.inject.Inject

/**
 * ================================================
 * 省市选择
 * ================================================
 */

@ActivityScope
class StateSelectorModel
/**
 * Created by Dagger with the repository manager that BaseModel keeps.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StateSelectorContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only defers to BaseModel's cleanup.
    override fun onDestroy() {
        super.onDestroy()

    }
}
