/*
 * Dagger component that combines app-wide bindings from AppComponent with LibraryAuthModule to
 * inject LibraryAuthActivity within activity scope.
 */
package com.mivaza.module_interceptor.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_interceptor.di.module.LibraryAuthModule
import com.mivaza.module_interceptor.mvp.ui.activity.LibraryAuthActivity
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LibraryAuthModule::class), dependencies = arrayOf(AppComponent::class))
interface LibraryAuthComponent {
    /**
     * Fills the activity's injected fields. The builder needs both the AppComponent and the module
     * before build.
     */
    fun inject(activity: LibraryAuthActivity)
}
