/*
 * Model for the web test history screen with no request methods of its own; it holds only the
 * repository manager from BaseModel plus injected Gson and Application fields.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_mine.mvp.contract.WebTestHistoryContract
import javax.inject.Inject

@ActivityScope
class WebTestHistoryModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WebTestHistoryContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
