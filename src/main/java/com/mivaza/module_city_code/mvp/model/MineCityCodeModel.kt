/*
 * Serves the personal city-code screen with seven pass-through calls to CityService. Each method
 * asks the repository manager for the service on every call rather than keeping it in a field, and
 * returns the Observable without subscribing, so scheduling, errors and unwrapping HttpResponse
 * fall to the caller. The enterprise recommendation call is the only one that adds an argument of
 * its own.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.util.GlobalHelper
import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract
import com.mivaza.module_city_code.mvp.model.api.service.CityService
import com.mivaza.module_city_code.mvp.model.entity.CityChannelBean
import com.mivaza.module_city_code.mvp.model.entity.CityCodeIdBean
import com.mivaza.module_city_code.mvp.model.entity.NucleinInfoBean
import com.mivaza.module_city_code.mvp.model.entity.VaccinesInfoBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * One instance per activity scope; the Gson and Application fields are filled by Dagger after
 * construction.
 */
@ActivityScope
class MineCityCodeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineCityCodeContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * The channel string is forwarded as given, with no check for an empty value.
   */
  override fun getCityMatterList(channel: String): Observable<HttpResponse<CityChannelBean>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getCityMatterList(channel)
  }

  override fun getMapMatterList(): Observable<HttpResponse<List<CityMatterBean>>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getMapMatterList()
  }

  /**
   * The ID card string goes straight to the service; this method neither formats nor validates it.
   */
  override fun getNucleinInfo(idCard: String): Observable<HttpResponse<NucleinInfoBean>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getNucleinInfo(idCard)
  }

  override fun getVaccinesInfo(idCard: String): Observable<HttpResponse<VaccinesInfoBean>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getVaccinesInfo(idCard)
  }

  override fun getCityCodeId(): Observable<HttpResponse<CityCodeIdBean>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getCityCodeId()
  }

  /**
   * The body reaches the service exactly as the caller built it.
   */
  override fun licenseAuth(body: RequestBody): Observable<HttpResponse<Any>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).licenseAuth(body)
  }

  /**
   * The current app version is read from GlobalHelper at call time, so each request carries the
   * version of the running build.
   */
  override fun getEnterpriseCodeRecommend(): Observable<HttpResponse<List<CityMatterBean>>> {
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getEnterpriseCodeRecommend(GlobalHelper.getCurrentVersion())
  }
}
