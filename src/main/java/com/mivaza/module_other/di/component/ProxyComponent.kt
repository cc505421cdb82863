/*
 * Activity-scoped Dagger component that injects ProxyActivity from the ProxyModule bindings, on
 * top of the application-wide AppComponent.
 */
package com.mivaza.module_other.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_other.di.module.ProxyModule
import com.mivaza.module_other.mvp.ui.activity.ProxyActivity

import dagger.Component

@ActivityScope
@Component(modules = [ProxyModule::class], dependencies = [AppComponent::class])
interface ProxyComponent {
    fun inject(activity: ProxyActivity)
}
