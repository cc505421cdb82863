/*
 * Fetches the configuration list through the Retrofit TangramService that the repository manager
 * creates, and returns it as an Observable of ConfigurationListCacheBean. The repository manager
 * comes in through the constructor, while Gson and Application are set by field injection after
 * construction.
 */
package com.sy.module_tangram.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.ConfigurationListCacheBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_tangram.mvp.contract.BusinessAffairsContract
import com.sy.module_tangram.mvp.model.api.service.TangramService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BusinessAffairsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), BusinessAffairsContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getConfiguration(): Observable<ConfigurationListCacheBean> {
        // Each call creates a new HttpResponse with nothing set on it and passes it to the service
        // method as its argument.
        val response = HttpResponse<ConfigurationListCacheBean>()
        return mRepositoryManager.obtainRetrofitService(TangramService::class.java).getConfiguration(response)
    }
}
