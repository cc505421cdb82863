/*
 * Fragment-scoped, unlike the other models here, so Dagger shares it within a fragment-scoped
 * component rather than an activity one; it defines no requests.
 */
package com.sy.module_mine.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sy.module_mine.mvp.contract.MatterRecordContract
import javax.inject.Inject

@FragmentScope
class MatterRecordModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        MatterRecordContract.Model {
    /**
     * Field-injected after construction; lateinit throws if read first.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
