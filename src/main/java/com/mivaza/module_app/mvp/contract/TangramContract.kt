/*
 * MVP contract for the Tangram page: the model declares RxJava Observable requests for weather,
 * module lists, matters, policies, posters, banners and hot services, and the view has one
 * callback each for page data, weather, the unread count and the poster. The weather and
 * module-list calls emit their beans directly, while the others wrap their results in
 * HttpResponse.
 */
package com.mivaza.module_app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.event.PolicyBean
import com.sy.commonsdk.event.PolicyFulfillmentBean
import com.sy.commonsdk.event.PolicyRouteBean
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.sy.module_tangram.mvp.model.entity.PosterBean
import com.sy.module_tangram.mvp.model.entity.TangramBean
import com.sy.module_tangram.mvp.model.entity.WeatherBean

import io.reactivex.Observable

import okhttp3.RequestBody

import org.json.JSONArray

interface TangramContract {
    interface View : IView {
        /**
         * jsonArray may be null, but the tangrams list may not.
         */
        fun showData(tangrams: List<TangramBean>, jsonArray: JSONArray?)
        /**
         * This callback and the two below it accept null, so the view must handle a missing
         * result.
         */
        fun showDataWeather(responesBean: WeatherBean?)
        fun showDataMessageUnreadNum(data: String?)
        fun showPoster(data: PosterBean?)
    }

    interface Model : IModel {
        fun getWeather(lat: Double, lon: Double): Observable<WeatherBean>
        /**
         * getModuleList takes an ids string and getModuleListV2 a JSON string, and both emit a
         * ModuleListCacheBean.
         */
        fun getModuleList(ids: String): Observable<ModuleListCacheBean>
        fun getModuleListV2(json: String): Observable<ModuleListCacheBean>
        fun getNewMatter(requestBody: RequestBody): Observable<HttpResponse<ModuleBean>>
        /**
         * The ListBean payload is nullable here, unlike the other list responses in this model.
         */
        fun getPolicyList(body: RequestBody): Observable<HttpResponse<ListBean<PolicyBean>?>>
        fun getPolicyRoute(matterCode: String): Observable<HttpResponse<PolicyRouteBean>>
        fun getPolicyFulfillmentList(body: RequestBody): Observable<HttpResponse<ListBean<PolicyFulfillmentBean>>>
        fun getMessageUnreadNum(): Observable<HttpResponse<String>>
        fun getPoster(map: Map<String, Any?>): Observable<HttpResponse<PosterBean>>
        fun getBanner(type: String): Observable<HttpResponse<List<ModuleBean>>>
        fun getEnterpriseHotService(body: RequestBody): Observable<HttpResponse<ListBean<ModuleBean>>>
        fun findMatterById(map: Map<String, Any?>): Observable<HttpResponse<ModuleBean>>
    }
}
