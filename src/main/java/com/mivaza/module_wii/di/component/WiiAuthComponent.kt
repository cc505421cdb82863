/*
 * Activity-scoped Dagger component that injects WiiAuthActivity from the WiiAuthModule bindings
 * and depends on AppComponent for application-wide objects.
 */
package com.mivaza.module_wii.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_wii.di.module.WiiAuthModule
import com.mivaza.module_wii.mvp.ui.activity.WiiAuthActivity

import dagger.Component

@Component(modules = [WiiAuthModule::class], dependencies = [AppComponent::class])
@ActivityScope
interface WiiAuthComponent {
    fun inject(activity: WiiAuthActivity)
}
