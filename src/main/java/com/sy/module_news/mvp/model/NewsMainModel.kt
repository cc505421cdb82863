/*
 * Model for the news main screen; it passes the repository manager to BaseModel, and Dagger
 * injects Gson and Application into fields after construction.
 */
package com.sy.module_news.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_news.mvp.contract.NewsMainContract

import javax.inject.Inject

@ActivityScope
class NewsMainModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    NewsMainContract.Model {
    /**
     * Dagger sets these lateinit fields only after the constructor returns, so reading them
     * earlier throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
