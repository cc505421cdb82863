/*
 * Implements the map contract's Model by passing each call to the Retrofit MapService from the
 * repository manager. It adds no caching or mapping, so each Observable comes straight from
 * Retrofit. The class is scoped to the activity. Its Application and Gson fields are set by field
 * injection after the constructor runs.
 */
package com.sy.module_amap.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.util.GlobalHelper
import com.sy.module_amap.mvp.contract.MapContract
import com.sy.module_amap.mvp.model.api.service.MapService
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class MapModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MapContract.Model {
    /**
     * This is lateinit, so reading it before injection finishes throws.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    /**
     * Sends the current app version, converted to String, as the versionType query parameter.
     */
    override fun getCommonService(): Observable<HttpResponse<List<MapServiceBean>>> {
        // The service is fetched from the repository manager on every call instead of being stored
        // in a field.
        return mRepositoryManager.obtainRetrofitService(MapService::class.java).getCommonService(
            GlobalHelper.getCurrentVersion().toString()
        )
    }

    override fun getServiceMapPoint(body: RequestBody): Observable<HttpResponse<ListBean<MapServicePointBean>>> {
        return mRepositoryManager.obtainRetrofitService(MapService::class.java).getServiceMapPoint(body)
    }

    override fun getEnterpriseMapList(type: String): Observable<HttpResponse<List<MapServicePointBean>>> {
        return mRepositoryManager.obtainRetrofitService(MapService::class.java).getEnterpriseMapList(type)
    }

    /**
     * Adds nothing beyond BaseModel's own cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
