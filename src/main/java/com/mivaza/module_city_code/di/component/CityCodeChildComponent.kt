/*
 * A Dagger component in fragment scope for the child fragment; it draws app-wide bindings from
 * AppComponent and its view and model bindings from CityCodeChildModule.
 */
package com.mivaza.module_city_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_city_code.di.module.CityCodeChildModule
import com.mivaza.module_city_code.mvp.ui.fragment.CityCodeChildFragment

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CityCodeChildModule::class))
interface CityCodeChildComponent {
    fun inject(fragment: CityCodeChildFragment)
}
