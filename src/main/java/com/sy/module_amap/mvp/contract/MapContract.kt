/*
 * Declares the contract between the map screen and its data layer. The Model exposes three network
 * calls as RxJava Observables wrapped in HttpResponse, and the View methods receive what those
 * calls return.
 */
package com.sy.module_amap.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.sy.module_amap.mvp.model.entity.MapServiceBean
import com.sy.module_amap.mvp.model.entity.MapServicePointBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface MapContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun showServiceData(data: List<MapServiceBean>)

        /**
         * name is nullable, so the View must handle a missing label.
         */
        fun showPointData(data: ListBean<MapServicePointBean>,name:String?)

        fun showEnterpriseServiceList(list: List<MapServiceBean>)

        /**
         * Along with the points, the View receives the current and pages values for paging.
         */
        fun showEnterpriseMapList(
            data: List<MapServicePointBean>,
            current: Int,
            pages: Int)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getCommonService(): Observable<HttpResponse<List<MapServiceBean>>>
        /**
         * Callers build and serialize the request body themselves.
         */
        fun getServiceMapPoint(body: RequestBody):Observable<HttpResponse<ListBean<MapServicePointBean>>>
        /**
         * type is passed through as the filter for enterprise positions.
         */
        fun getEnterpriseMapList(type:String):Observable<HttpResponse<List<MapServicePointBean>>>
    }
}
