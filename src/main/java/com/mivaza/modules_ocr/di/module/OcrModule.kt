/*
 * Supplies the activity-scoped MVP pair through the contract interfaces: the view handed to the
 * constructor and the injected OcrModel.
 */
package com.mivaza.modules_ocr.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.modules_ocr.mvp.contract.OcrContract
import com.mivaza.modules_ocr.mvp.model.OcrModel
import dagger.Module
import dagger.Provides

@Module
class OcrModule(private val view: OcrContract.View) {

    @ActivityScope
    @Provides
    fun provideOcrView(): OcrContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideOcrModel(model: OcrModel): OcrContract.Model {
        return model
    }
}
