/*
 * Dagger component that combines app-wide bindings from AppComponent with VersionInterceptorModule
 * to inject VersionInterceptorActivity within activity scope.
 */
package com.mivaza.module_interceptor.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_interceptor.di.module.VersionInterceptorModule
import com.mivaza.module_interceptor.mvp.ui.activity.VersionInterceptorActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(VersionInterceptorModule::class), dependencies = arrayOf(AppComponent::class))
interface VersionInterceptorComponent {
    /**
     * Fills the activity's injected fields. Both the AppComponent and the module must be supplied
     * to the builder first.
     */
    fun inject(activity: VersionInterceptorActivity)
}
