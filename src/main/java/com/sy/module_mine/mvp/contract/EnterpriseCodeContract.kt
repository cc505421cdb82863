/*
 * Declares the view callbacks and model requests for a screen that loads user and code data,
 * fetches a license, submits it and shows recommendations. Four of the seven model results match a
 * view callback's parameter type: license, Wii user info, auth flag and recommendations.
 */
package com.sy.module_mine.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean
import io.reactivex.Observable
import okhttp3.RequestBody

interface EnterpriseCodeContract {
    interface View : IView {
        fun showData(authUserInfo:CodeBean?)
        fun showDialog(data:CodeLicenseBean?)
        fun submitSuccess(commonTypeA:String?)
        fun getWiiUserInfo(data:WiiUserInfoBean?)
        fun isAuth(data:String?)
        fun showRecommendList(data:List<CityMatterBean>?)
        fun showCode(data:String?)
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun getSignUserInfo(token:String?): Observable<HttpResponse<AuthUserInfo?>>
        fun getCode(map:MutableMap<String,String?>): Observable<HttpResponse<CodeInfoBean?>>
        /**
         * The CodeLicenseBean fetched here has the same type that showDialog receives and
         * submitLicense sends back.
         */
        fun getCodeLicense(userType:String, authCode:String?): Observable<HttpResponse<CodeLicenseBean?>>
        /**
         * The response payload is a star projection, so callers cannot rely on its type.
         */
        fun submitLicense(body: CodeLicenseBean?): Observable<HttpResponse<*>>
        fun getWiiAuth(body: RequestBody): Observable<HttpResponse<WiiUserInfoBean?>>
        fun getIsAuth(userType:String?): Observable<HttpResponse<String?>>
        fun getEnterpriseCodeRecommend(): Observable<HttpResponse<List<CityMatterBean>>>
    }
}
