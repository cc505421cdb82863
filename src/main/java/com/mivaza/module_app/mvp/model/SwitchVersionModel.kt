/*
 * Serves as the model for the mode-switching screen: dependency injection creates it once per
 * activity scope, passes the repository manager to the constructor and injects Gson and
 * Application as fields.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_app.mvp.contract.SwitchVersionContract

import javax.inject.Inject

/**
 * ================================================
 * 模式切换
 *
 */
@ActivityScope
class SwitchVersionModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),  SwitchVersionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
