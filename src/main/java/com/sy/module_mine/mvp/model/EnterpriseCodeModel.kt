/*
 * Activity-scoped model that answers each EnterpriseCodeContract request by obtaining a Retrofit
 * service from the repository manager and returning that service's Observable. Signed user info
 * comes from the shared CommonService, and every other request goes to MineService. Nothing is
 * subscribed, cached or transformed here, so the presenter owns threading and error handling.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.CityMatterBean
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.WiiUserInfoBean
import com.sy.commonsdk.entity.module.CodeInfoBean
import com.sy.commonsdk.http.service.CommonService
import com.sy.commonsdk.util.GlobalHelper
import com.sy.module_mine.mvp.contract.EnterpriseCodeContract
import com.sy.module_mine.mvp.model.api.service.MineService
import com.sy.module_mine.mvp.model.entity.CodeLicenseBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class EnterpriseCodeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        EnterpriseCodeContract.Model {
    /**
     * Set by field injection after construction; reading either lateinit field earlier throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * A null token is passed through to CommonService unchanged.
     */
    override fun getSignUserInfo(token: String?): Observable<HttpResponse<AuthUserInfo?>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java).getSignUserInfo(token)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map, including any null values, is forwarded as-is.
     */
    override fun getCode(map: MutableMap<String, String?>): Observable<HttpResponse<CodeInfoBean?>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getCode(map)
    }

    /**
     * userType is required while authCode may be null; both go straight to the service.
     */
    override fun getCodeLicense(userType: String, authCode: String?): Observable<HttpResponse<CodeLicenseBean?>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getCodeLicense(userType, authCode)
    }

    /**
     * Sends the bean itself, not a prebuilt RequestBody.
     */
    override fun submitLicense(body: CodeLicenseBean?): Observable<HttpResponse<*>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).submitLicense(body)
    }

    override fun getWiiAuth(body: RequestBody): Observable<HttpResponse<WiiUserInfoBean?>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getWiiAuth(body);
    }

    override fun getIsAuth(userType: String?): Observable<HttpResponse<String?>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getIsAuth(userType);

    }

    /**
     * The only request that adds an argument: GlobalHelper.getCurrentVersion() is read on each
     * call, so callers pass nothing.
     */
    override fun getEnterpriseCodeRecommend(): Observable<HttpResponse<List<CityMatterBean>>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getEnterpriseCodeRecommend(GlobalHelper.getCurrentVersion())
    }
}
