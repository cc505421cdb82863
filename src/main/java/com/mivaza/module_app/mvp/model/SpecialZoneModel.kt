/*
 * Activity-scoped model for the special zone contract with no data methods of its own: it carries
 * the repository manager given to BaseModel, field-injected Gson and Application, and a destroy
 * hook that only calls the base class.
 */
package com.mivaza.module_app.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.module_app.mvp.contract.SpecialZoneContract
import javax.inject.Inject

@ActivityScope
class SpecialZoneModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SpecialZoneContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


}
