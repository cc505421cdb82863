/*
 * MVP contract for the mine screen: the model declares RxJava Observable requests, most of them
 * wrapped in HttpResponse, and the view has one callback for each kind of result, such as user
 * info, licenses, the unread count, certify data, service and matter lists, the wallet entry and
 * the work count. None of the view's parameters are nullable, so results must be checked before
 * they are handed over.
 */
package com.mivaza.module_app.mvp.contract

import cn.weijing.sdk.wiiauth.entities.AuthRequestContent

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.ModuleBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.LicenseCountBean
import com.sy.module_tangram.mvp.model.entity.ModuleListCacheBean
import com.mivaza.module_app.mvp.model.entity.CertifyCountBean
import com.mivaza.module_app.mvp.model.entity.CertifyListBean
import com.mivaza.module_app.mvp.model.entity.ServiceListBean
import com.mivaza.module_app.mvp.model.entity.WalletEntryBean
import com.mivaza.module_app.mvp.model.entity.WorkCountBean

import io.reactivex.Observable

import okhttp3.RequestBody

interface MineContract {
    interface View : IView {
        fun showData(data: UserInfoBean)
        fun showDataLicenseList(data: List<LicenseBean>)
        fun showDataMessageUnreadNum(data: String)
        fun showLicenseCount(data: LicenseCountBean)
        fun showServiceList(data: ListBean<ServiceListBean>)
        /**
         * Takes the matters already grouped as a list of lists of ModuleBean, whereas
         * getModuleListV2 emits a ModuleListCacheBean.
         */
        fun showMatterList(data: List<List<ModuleBean>>)
        /**
         * A view callback, despite the get prefix, that takes an AuthRequestContent rather than
         * the WiiUserInfoBean that getWiiAuth emits.
         */
        fun getWiiUserInfo(data: AuthRequestContent)
        fun showCertifyCount(data: CertifyCountBean)
        fun showCertifyList(data: List<CertifyListBean>)
        /**
         * The only callback here that reports a failure instead of data.
         */
        fun getWalletError(isToast: Boolean)
        fun showWalletEntry(data: WalletEntryBean)
        fun showWorkCount(data: WorkCountBean)
    }

    interface Model : IModel {
        fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>>
        fun getUserInfo(): Observable<HttpResponse<UserInfoBean>>
        fun getMessageUnreadNum(): Observable<HttpResponse<String>>
        fun getLicenseCount(): Observable<HttpResponse<LicenseCountBean>>
        /**
         * bindLicense and bindLicenseSingle both take a RequestBody and return an HttpResponse
         * whose payload may be null.
         */
        fun bindLicense(body: RequestBody): Observable<HttpResponse<Any?>>
        fun getServiceList(requestBody: RequestBody): Observable<HttpResponse<ListBean<ServiceListBean>>>
        fun getWiiAuth(body: RequestWiiAuthBody): Observable<HttpResponse<WiiUserInfoBean>>
        /**
         * Takes a JSON string and emits a ModuleListCacheBean directly, not an HttpResponse.
         */
        fun getModuleListV2(json: String): Observable<ModuleListCacheBean>
        fun bindLicenseSingle(body: RequestBody): Observable<HttpResponse<Any?>>
        fun getCertifyCount(): Observable<HttpResponse<CertifyCountBean>>
        fun getCertifyList(): Observable<HttpResponse<List<CertifyListBean>>>
        fun getWalletEntry(): Observable<HttpResponse<WalletEntryBean>>
        fun getWorkCount(): Observable<HttpResponse<WorkCountBean>>

    }
}
