/*
 * Declares the view and model sides of a screen that lists the user's licenses and binds more of
 * them.
 */
package com.sy.module_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface AllBindLicenseContract {
    interface View : IView {
        /**
         * Accepts a null list and null items, so the model's List<LicenseBean> passes in
         * unchanged.
         */
        fun showMyLicense(data: List<LicenseBean?>?)
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getMyLicense(): Observable<HttpResponse<List<LicenseBean>>>
        fun bindMoreLicense(body: RequestBody): Observable<HttpResponse<Any>>
    }
}
