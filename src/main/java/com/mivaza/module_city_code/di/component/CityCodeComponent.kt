/*
 * A Dagger component in activity scope for CityCodeActivity; it combines AppComponent's app-wide
 * bindings with the view and model bindings in CityCodeModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.di.module.CityCodeModule
import com.mivaza.module_city_code.mvp.ui.activity.CityCodeActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CityCodeModule::class))
interface CityCodeComponent {
    fun inject(activity: CityCodeActivity)
}
