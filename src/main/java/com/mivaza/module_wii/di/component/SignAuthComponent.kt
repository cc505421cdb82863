/*
 * Activity-scoped Dagger component that injects SignAuthActivity from the SignAuthModule bindings,
 * plus whatever the application-wide AppComponent exposes.
 */
package com.mivaza.module_wii.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_wii.di.module.SignAuthModule
import com.mivaza.module_wii.mvp.ui.activity.SignAuthActivity

import dagger.Component

@ActivityScope
@Component(modules = [SignAuthModule::class], dependencies = [AppComponent::class])
interface SignAuthComponent {
    fun inject(activity: SignAuthActivity)
}
