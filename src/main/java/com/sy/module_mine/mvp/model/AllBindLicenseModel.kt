/*
 * Activity-scoped model that serves both license requests by getting MineService from the
 * repository manager and returning its Observable unchanged. No threading or subscription happens
 * here.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.LicenseBean
import com.sy.module_mine.mvp.contract.AllBindLicenseContract
import com.sy.module_mine.mvp.model.api.service.MineService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class AllBindLicenseModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        AllBindLicenseContract.Model {
    /**
     * Field-injected after construction, so reading these lateinit fields before injection throws.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getMyLicense(): Observable<HttpResponse<List<LicenseBean>>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).getMyLicense()
    }

    /**
     * The caller builds the RequestBody, which goes to the service untouched, and the response
     * payload is typed Any.
     */
    override fun bindMoreLicense(body: RequestBody): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MineService::class.java).bindMoreLicense(body)
    }

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
