/*
 * Builds an activity-scoped Dagger graph from OpenBusCodeModule and the bindings AppComponent
 * exposes.
 */
package com.telrofen.module_bus_code.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.telrofen.module_bus_code.di.module.OpenBusCodeModule
import com.telrofen.module_bus_code.mvp.ui.activity.OpenBusCodeActivity
import dagger.Component

/**
 * 开通公交码
 */
@ActivityScope
@Component(modules = [OpenBusCodeModule::class], dependencies = [AppComponent::class])
interface OpenBusCodeComponent {
    fun inject(activity: OpenBusCodeActivity)
}
