/*
 * Serves the code-record screen by forwarding the caller's filter map to CityService and returning
 * the Observable unchanged. The map is copied into a mutable map first, so the caller's map is not
 * changed through it.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.commonsdk.entity.HttpResponse
import com.sy.commonsdk.entity.ListBean
import com.mivaza.module_city_code.mvp.contract.CodeRecordContract
import com.mivaza.module_city_code.mvp.model.api.service.CityService
import com.mivaza.module_city_code.mvp.model.entity.CodeRecordListBean
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class CodeRecordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CodeRecordContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun getCodeRecordList(map: Map<String, Any>): Observable<HttpResponse<ListBean<CodeRecordListBean>>> {
    // Only the type changes here: the read-only Map becomes a MutableMap copy with the same
    // entries.
    return mRepositoryManager.obtainRetrofitService(CityService::class.java).getCodeRecordList(map.toMutableMap())
  }
}
