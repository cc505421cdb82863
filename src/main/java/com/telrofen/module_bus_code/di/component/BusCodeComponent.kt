/*
 * Builds an activity-scoped Dagger graph from BusCodeModule and the bindings AppComponent exposes.
 */
package com.telrofen.module_bus_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.telrofen.module_bus_code.di.module.BusCodeModule
import com.telrofen.module_bus_code.mvp.ui.activity.BusCodeActivity
import dagger.Component

/**
 * 公交码
 */
@ActivityScope
@Component(modules = [BusCodeModule::class], dependencies = [AppComponent::class])
interface BusCodeComponent {
    fun inject(activity: BusCodeActivity)
}
