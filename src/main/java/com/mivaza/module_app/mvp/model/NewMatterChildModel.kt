/*
 * Fragment-scoped model that fetches the new-matter list by forwarding a caller-built request body
 * to AppService.getNewMatter and returning the observable for the caller to subscribe to.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_app.mvp.contract.NewMatterChildContract
import com.mivaza.module_app.mvp.model.api.service.AppService
import com.mivaza.module_app.mvp.model.entity.NewMatterBean
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

@FragmentScope
class NewMatterChildModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewMatterChildContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The safe calls end in !!, so a null repository manager or a null service result throws
    // NullPointerException rather than returning null.
    override fun getNewMatter(requestBody: RequestBody): Observable<HttpResponse<List<NewMatterBean>>> {
        return mRepositoryManager?.obtainRetrofitService(AppService::class.java)?.getNewMatter(requestBody)!!
    }

}
