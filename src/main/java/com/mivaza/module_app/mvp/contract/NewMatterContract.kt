/*
 * MVP contract for the new-matter activity: its model declares the same getNewMatter request as
 * NewMatterChildContract, while its view adds nothing to IView.
 */
package com.mivaza.module_app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_app.mvp.model.entity.NewMatterBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface NewMatterContract {
    interface View : IView {
    }

    interface Model : IModel {
        fun getNewMatter(requestBody: RequestBody):Observable<HttpResponse<List<NewMatterBean>>>
    }
}
