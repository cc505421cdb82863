/*
 * Dagger component scoped to the activity that combines MapModule with the AppComponent dependency
 * and fills MapActivity's injected fields through inject.
 */
package com.sy.module_amap.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_amap.di.module.MapModule
import com.sy.module_amap.mvp.ui.activity.MapActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(MapModule::class), dependencies = arrayOf(AppComponent::class))
interface MapComponent {
    fun inject(activity: MapActivity)
}
