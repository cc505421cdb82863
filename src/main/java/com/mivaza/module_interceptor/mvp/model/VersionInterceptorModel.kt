/*
 * Supplies an empty model for the version interceptor screen: it implements a contract that
 * declares no methods and holds only field-injected Gson and Application references.
 */
package com.mivaza.module_interceptor.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract
import javax.inject.Inject

/**
 * ================================================
 * 拦截器 Model
 */
@ActivityScope
class VersionInterceptorModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VersionInterceptorContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing beyond the BaseModel cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
