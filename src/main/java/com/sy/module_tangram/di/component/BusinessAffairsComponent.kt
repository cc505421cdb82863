/*
 * Dagger component scoped to one activity. It combines the bindings from AppComponent with
 * BusinessAffairsModule, and inject fills the injected fields of a BusinessAffairsActivity.
 */
package com.sy.module_tangram.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_tangram.di.module.BusinessAffairsModule
import com.sy.module_tangram.mvp.ui.activity.BusinessAffairsActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BusinessAffairsModule::class])
interface BusinessAffairsComponent {

    fun inject(activity: BusinessAffairsActivity)
}
