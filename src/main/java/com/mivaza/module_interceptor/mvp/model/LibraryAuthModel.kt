/*
 * Implements the library authorization model by forwarding each request body to the matching
 * InterceptorService method, obtained through the repository manager, and returning its Observable
 * unchanged, so subscribing and threading are left to the caller.
 */
package com.mivaza.module_interceptor.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract
import com.mivaza.module_interceptor.mvp.model.api.service.InterceptorService
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * ================================================
 * 图书馆授权 Model
 */
@ActivityScope
class LibraryAuthModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LibraryAuthContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Returns the response whose String data the presenter stores as the reader id (rdid).
     */
    override fun libraryAuth(body: RequestBody): Observable<HttpResponse<String>> {
        return mRepositoryManager.obtainRetrofitService(InterceptorService::class.java).libraryAuth(body)
    }
    /**
     * Data is typed Any here; the presenter casts it to String on success.
     */
    override fun libraryIsAuth(body: RequestBody): Observable<HttpResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(InterceptorService::class.java).libraryIsAuth(body)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
