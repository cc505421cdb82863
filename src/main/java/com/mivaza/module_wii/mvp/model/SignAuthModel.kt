/*
 * Sign-auth model that fetches user info for a token through the shared CommonService Retrofit
 * interface, which it gets from the repository manager.
 */
package com.mivaza.module_wii.mvp.model

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.AuthUserInfo
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.http.service.CommonService
import com.mivaza.module_wii.mvp.contract.SignAuthContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SignAuthModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SignAuthContract.Model {
    @Inject
    lateinit var mGson: Gson

    /**
     * A null token goes on unchanged to getSignUserInfoSecond. The Observable comes straight from
     * Retrofit, so the request runs only when subscribed, and threading is left to the caller.
     */
    override fun getSignUserInfo(token: String?): Observable<HttpResponse<AuthUserInfo>> {
        return mRepositoryManager.obtainRetrofitService(CommonService::class.java)
                .getSignUserInfoSecond(token)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
