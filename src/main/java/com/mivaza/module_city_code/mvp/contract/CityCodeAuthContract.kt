/*
 * Declares the view and model halves of a scene-authorization screen. The model returns
 * Observables for fetching a list of scenes and for submitting an authorization. The view receives
 * that list, the channel filter items and a tapped row position.
 */
package com.mivaza.module_city_code.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.mivaza.module_city_code.mvp.model.entity.SceneBean
import io.reactivex.Observable

interface CityCodeAuthContract {
  interface View : IView {
    fun showData(data: ListBean<SceneBean>?)
    /**
     * Takes a mutable list, such as the one getChannelData returns.
     */
    fun initTypeData(channelData: MutableList<CommonItemBean>)
    fun auth(position: Int)
  }

  interface Model : IModel {
    fun getAuthList(map: Map<String, Any?>): Observable<HttpResponse<ListBean<SceneBean>>>
    fun sceneAuth(map: Map<String, Any?>): Observable<HttpResponse<Any>>
  }
}
