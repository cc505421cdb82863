/*
 * Implements the empty city-code contract with no requests of its own; it holds only the base
 * repository manager and two injected fields.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_city_code.mvp.contract.CityCodeContract
import javax.inject.Inject

@ActivityScope
class CityCodeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CityCodeContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }
}
