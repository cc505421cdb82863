/*
 * Activity-scoped model that forwards a caller-built request body to AppService.getNewMatter and
 * returns the unsubscribed observable. Its Gson and Application fields are filled by field
 * injection after the constructor runs.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_app.mvp.contract.NewMatterContract
import com.mivaza.module_app.mvp.model.api.service.AppService
import com.mivaza.module_app.mvp.model.entity.NewMatterBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@ActivityScope
class NewMatterModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMatterContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    // Written as an expression body, where the !! makes a null repository manager throw
    // NullPointerException at call time.
    override fun getNewMatter(requestBody: RequestBody): Observable<HttpResponse<List<NewMatterBean>>> = mRepositoryManager?.obtainRetrofitService(AppService::class.java)!!.getNewMatter(requestBody)

    override fun onDestroy() {
        super.onDestroy()
    }


}
