/*
 * Activity-scoped model with no requests; it holds field-injected Gson and Application and leaves
 * cleanup to BaseModel.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_mine.mvp.contract.HistoryContract
import javax.inject.Inject

@ActivityScope
class HistoryModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        HistoryContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls BaseModel's onDestroy and has nothing of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
