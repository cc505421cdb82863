/*
 * A Dagger component in activity scope for the auth activity; it takes app-wide bindings from
 * AppComponent and its view and model bindings from CityCodeAuthModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.di.module.CityCodeAuthModule
import com.mivaza.module_city_code.mvp.ui.activity.CityCodeAuthActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CityCodeAuthModule::class))
interface CityCodeAuthComponent {
    fun inject(activity: CityCodeAuthActivity)
}
