/*
 * Dagger component scoped to one activity that combines the OcrModule bindings with those exported
 * by AppComponent and injects them into OcrActivity.
 */
package com.mivaza.modules_ocr.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.modules_ocr.di.module.OcrModule
import com.mivaza.modules_ocr.mvp.ui.activity.OcrActivity
import dagger.Component

@ActivityScope
@Component(modules = [OcrModule::class], dependencies = [AppComponent::class])
interface OcrComponent {

    fun inject(activity: OcrActivity)

}
