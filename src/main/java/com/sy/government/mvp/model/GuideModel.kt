/*
 * Model for the guide screen; apart from the repository manager passed to BaseModel, it only
 * receives an injected Gson and Application, and its onDestroy just defers to the base class.
 */
package com.sy.government.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.government.mvp.contract.GuideContract
import javax.inject.Inject

@ActivityScope
class GuideModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), GuideContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
