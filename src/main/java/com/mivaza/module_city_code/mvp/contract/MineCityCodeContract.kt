/*
 * Declares the contract for the personal city-code screen. The model holds one Observable call per
 * data source: channel matters, nucleic and vaccine records by ID card, the city code ID, license
 * authorization, enterprise recommendations and map matters. Each has a matching view callback,
 * except licenseAuth, whose result reaches the view only as the licenseAuthComplete signal, with
 * no data.
 */
package com.mivaza.module_city_code.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_city_code.mvp.model.entity.CityChannelBean
import com.mivaza.module_city_code.mvp.model.entity.CityCodeIdBean
import com.mivaza.module_city_code.mvp.model.entity.NucleinInfoBean
import com.mivaza.module_city_code.mvp.model.entity.VaccinesInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface MineCityCodeContract {
  interface View : IView {
    /**
     * The only callback whose data is non-null; every other data callback accepts null.
     */
    fun showCityMatterList(data:CityChannelBean)
    fun showNucleinInfo(data:NucleinInfoBean?)
    fun showVaccinesInfo(data:VaccinesInfoBean?)
    fun loadWebView(data:CityCodeIdBean?)
    fun licenseAuthComplete()
    fun showRecommendList(data:List<CityMatterBean>?)
    fun showMapData(data: List<CityMatterBean>?)
  }

  interface Model : IModel {
    fun getCityMatterList(channel:String): Observable<HttpResponse<CityChannelBean>>
    fun getNucleinInfo(idCard:String): Observable<HttpResponse<NucleinInfoBean>>
    fun getVaccinesInfo(idCard:String): Observable<HttpResponse<VaccinesInfoBean>>
    fun getCityCodeId():Observable<HttpResponse<CityCodeIdBean>>
    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller picks the encoding; the response body is
     * untyped.
     */
    fun licenseAuth(body:RequestBody):Observable<HttpResponse<Any>>
    /**
     * Takes no arguments; MineCityCodeModel supplies the current app version itself.
     */
    fun getEnterpriseCodeRecommend(): Observable<HttpResponse<List<CityMatterBean>>>
    fun getMapMatterList():Observable<HttpResponse<List<CityMatterBean>>>
  }
}
