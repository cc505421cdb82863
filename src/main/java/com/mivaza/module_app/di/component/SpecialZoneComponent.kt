/*
 * Dagger component for SpecialZoneActivity under ActivityScope: SpecialZoneModule supplies the
 * screen's contract bindings and AppComponent supplies the app-wide ones.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.di.module.SpecialZoneModule
import com.mivaza.module_app.mvp.ui.activity.SpecialZoneActivity

import dagger.Component

@ActivityScope
@Component(modules = [SpecialZoneModule::class], dependencies = [AppComponent::class])
interface SpecialZoneComponent {
    fun inject(activity: SpecialZoneActivity)
}
