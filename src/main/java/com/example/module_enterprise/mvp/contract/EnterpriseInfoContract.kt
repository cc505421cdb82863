/*
 * Sets out the enterprise information screen: the model looks up enterprise info by a business id
 * string and business info by a posted RequestBody, and the view shows the enterprise info.
 */
package com.example.module_enterprise.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.module.BusinessInfoBean
import com.sy.commonsdk.entity.module.EnterpriseInfoBean

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * <p>文件描述：企业信息<p>
 */
interface EnterpriseInfoContract {

    interface View : IView{
        fun showEnterpriseInfo(enterpriseInfoBean: EnterpriseInfoBean?)
    }

    interface Model : IModel{
        /**
         * The two lookups take different inputs, a plain id here and a nullable RequestBody below,
         * and each returns one bean, not a list.
         */
        fun getEnterpriseInfo(businessId: String?): Observable<HttpResponse<EnterpriseInfoBean>>
        fun getBusinessInfo(requestBody: RequestBody?): Observable<HttpResponse<BusinessInfoBean>>
    }
}
