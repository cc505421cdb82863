/*
 * Dagger component in ActivityScope that builds AllBindLicenseActivity's graph from AppComponent's
 * bindings plus AllBindLicenseModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.AllBindLicenseModule
import com.sy.module_mine.mvp.ui.activity.AllBindLicenseActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AllBindLicenseModule::class))
interface AllBindLicenseComponent {
    fun inject(activity: AllBindLicenseActivity)
}
