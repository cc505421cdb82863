/*
 * Serves the scene-authorization screen by forwarding its two requests to CityService through the
 * repository manager. Each request is passed a fresh mutable copy of the caller's parameter map,
 * and the service Observable is returned without transformation, so threading and error handling
 * are left to the caller.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract
import com.mivaza.module_city_code.mvp.model.api.service.CityService
import com.mivaza.module_city_code.mvp.model.entity.SceneBean
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance per activity scope; Dagger builds it with the repository manager and then fills the
 * two injected fields.
 */
@ActivityScope
class CityCodeAuthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CityCodeAuthContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * toMutableMap copies the map, so the service receives its own mutable instance and the caller's
   * map is not changed through it.
   */
  override fun getAuthList(map: Map<String, Any?>): Observable<HttpResponse<ListBean<SceneBean>>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java)
        .getAuthList(map.toMutableMap())
  }

  override fun sceneAuth(map: Map<String, Any?>): Observable<HttpResponse<Any>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java)
        .sceneAuth(map.toMutableMap())
  }
}
