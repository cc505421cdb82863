/*
 * Activity-scoped model for the more-services search screen. Dagger builds it with the repository
 * manager, which is passed on to BaseModel, and then injects Gson and Application into fields.
 */
package com.sy.module_search.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_search.mvp.contract.SearchMoreServiceContract

import javax.inject.Inject

@ActivityScope
class SearchMoreServiceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchMoreServiceContract.Model {
    /**
     * Reading either lateinit field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
