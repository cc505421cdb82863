/*
 * Serves the city-code settings screen with a single call, getWiiAuth. It takes the service from
 * the shared CommonService rather than the module's CityService, and returns that Observable
 * untouched.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.http.service.CommonService
import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CityCodeSetModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CityCodeSetContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * The body is passed on even when null, so the service call decides how a null body is sent.
   */
  override fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>> {
    return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getWiiAuth(body)
  }
}
