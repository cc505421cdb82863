/*
 * Handles the requests for changing a user's mobile number. Each method gets MineService from the
 * injected repository manager and returns the Retrofit Observable for the presenter to subscribe
 * to. A null body gives a null Observable and no request is made, so callers must null-check the
 * result before composing or subscribing.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.module_mine.mvp.contract.UpdateMoblieContract
import com.sy.module_mine.mvp.model.api.service.MineService
import com.sy.module_mine.mvp.model.entity.RequestSmsBody
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class UpdateMoblieModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UpdateMoblieContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getSms(body: RequestSmsBody?): Observable<HttpResponse<*>>? {
        return if (body == null) null else mRepositoryManager.obtainRetrofitService(MineService::class.java).getSms(body)
    }

    /**
     * Takes a prebuilt OkHttp RequestBody rather than a typed entity, so the caller chooses how
     * the payload is encoded.
     */
    override fun updateUserInfo(body: RequestBody?): Observable<HttpResponse<*>>? {
        return if (body == null) null else mRepositoryManager.obtainRetrofitService(MineService::class.java).updateUserInfo(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
