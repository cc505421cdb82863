/*
 * Implements the empty child contract with no requests of its own; it holds only the base
 * repository manager and two injected fields.
 */
package com.mivaza.module_city_code.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract
import javax.inject.Inject

/**
 * Fragment-scoped, unlike the sibling models, which are activity-scoped.
 */
@FragmentScope
class CityCodeChildModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CityCodeChildContract.Model {
  @Inject
  lateinit var mGson: Gson
  @Inject
  lateinit var mApplication: Application

  override fun onDestroy() {
    super.onDestroy()
  }
}
