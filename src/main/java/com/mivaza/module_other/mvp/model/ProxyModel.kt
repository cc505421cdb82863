/*
 * Model for the proxy screen, built by Dagger with the repository manager passed on to BaseModel.
 * It defines no data calls of its own.
 */
package com.mivaza.module_other.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_other.mvp.contract.ProxyContract

import javax.inject.Inject

@ActivityScope
class ProxyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProxyContract.Model {
    // These lateinit fields are set by member injection after construction, so they cannot be used
    // inside the constructor.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
