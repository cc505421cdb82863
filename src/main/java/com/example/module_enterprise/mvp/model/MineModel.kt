/*
 * Fragment-scoped model for MineContract whose five calls have the same bodies as the same-named
 * methods in EnterpriseMineModel. getUserInfo, getLicenseList, getWiiAuth and getMessageUnreadNum
 * go through CommonService, and getMineWorkList goes through EnterpriseService. Each returns the
 * service's Observable as is.
 */
package com.example.module_enterprise.mvp.model

import android.app.Application
import com.example.module_enterprise.mvp.contract.MineContract
import com.example.module_enterprise.mvp.model.api.service.EnterpriseService
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.commonsdk.entity.MineWorkListBean
import com.sy.commonsdk.entity.RequestWiiAuthBody
import com.sy.commonsdk.entity.UserInfoBean
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.GlobalHelper
import com.sy.commonsdk.utils.RxMapBuild
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class MineModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MineContract.Model {

    /**
     * Member-injected after construction, so reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Delegates only to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getUserInfo(): Observable<HttpResponse<UserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getUserInfo()
    }

    override fun getLicenseList(): Observable<HttpResponse<List<LicenseBean>>> {
        // The body's enterpriseOrPersonal entry and the first argument both take
        // getCurrentVersion() minus 1; for example, a current version of 3 gives 2 in both places.
        val body: RequestBody =
            RxMapBuild.created().put("enterpriseOrPersonal", GlobalHelper.getCurrentVersion() - 1)
                .buildRequestBody()
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getLicenseList(
                GlobalHelper.getCurrentVersion() - 1, body
            )
    }

    override fun getWiiAuth(body: RequestWiiAuthBody?): Observable<HttpResponse<WiiUserInfoBean>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getWiiAuth(body)
    }

    override fun getMessageUnreadNum(): Observable<HttpResponse<String>> {
        // Sends "2" for the enterprise version and "1" for any other.
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
            .getMessageUnreadNum(if (GlobalHelper.isEnterpriseVersion()) "2" else "1")
    }

    /**
     * Forwards the nullable body unchanged.
     */
    override fun getMineWorkList(body: RequestBody?): Observable<HttpResponse<MineWorkListBean>> {
        return mRepositoryManager.obtainRetrofitService(EnterpriseService::class.java).getMineWorkList(body)
    }

}
