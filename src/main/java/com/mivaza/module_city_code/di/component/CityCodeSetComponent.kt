/*
 * A Dagger component in activity scope for the set activity; it combines AppComponent's app-wide
 * bindings with the view and model bindings in CityCodeSetModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.di.module.CityCodeSetModule
import com.mivaza.module_city_code.mvp.ui.activity.CityCodeSetActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CityCodeSetModule::class))
interface CityCodeSetComponent {
    fun inject(activity: CityCodeSetActivity)
}
