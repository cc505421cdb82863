/*
 * Activity-scoped model behind OcrContract.Model; Dagger builds it from a repository manager, then
 * fills the Application and Gson fields.
 */
package com.mivaza.modules_ocr.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.mivaza.modules_ocr.mvp.contract.OcrContract
import javax.inject.Inject

@ActivityScope
class OcrModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OcrContract.Model {

    // Field injection runs after the constructor, so these lateinit fields are still unset inside
    // it.
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
