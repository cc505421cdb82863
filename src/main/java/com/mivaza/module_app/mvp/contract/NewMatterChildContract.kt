/*
 * MVP contract for a new-matter list fragment: the model turns a RequestBody into an Observable
 * HttpResponse holding a list of NewMatterBean, which the view shows.
 */
package com.mivaza.module_app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_app.mvp.model.entity.NewMatterBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface NewMatterChildContract {
    interface View : IView {
        fun showData(data:List<NewMatterBean>)
    }

    interface Model : IModel {
        fun getNewMatter(requestBody: RequestBody):Observable<HttpResponse<List<NewMatterBean>>>
    }
}
