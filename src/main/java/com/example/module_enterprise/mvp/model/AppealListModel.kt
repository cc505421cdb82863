/*
 * Model for the appeal list screen that declares no network calls of its own; it holds only the
 * injected Gson and Application and the BaseModel destroy hook.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.AppealListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class AppealListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppealListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
