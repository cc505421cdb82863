/*
 * Declares a record-list screen: the model fetches a list of code records from a parameter map,
 * and the view shows it alongside channel filter items.
 */
package com.mivaza.module_city_code.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean
import io.reactivex.Observable

interface CodeRecordContract {
  interface View : IView {
    fun showData(data: ListBean<CodeRecordListBean>?)
    fun initTypeData(list: List<CommonItemBean>)
  }

  interface Model : IModel {
    /**
     * The map's values must be non-null, unlike the Map<String, Any?> used by
     * CityCodeAuthContract.
     */
    fun getCodeRecordList(map: Map<String, Any>): Observable<HttpResponse<ListBean<CodeRecordListBean>>>
  }
}
