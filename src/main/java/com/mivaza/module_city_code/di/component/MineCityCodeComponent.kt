/*
 * A Dagger component in activity scope for MineCityCodeActivity; it takes app-wide bindings from
 * AppComponent and its view and model bindings from MineCityCodeModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.di.module.MineCityCodeModule
import com.mivaza.module_city_code.mvp.ui.activity.MineCityCodeActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MineCityCodeModule::class))
interface MineCityCodeComponent {
    fun inject(activity: MineCityCodeActivity)
}
