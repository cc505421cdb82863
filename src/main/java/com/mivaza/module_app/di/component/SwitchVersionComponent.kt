/*
 * Dagger component for SwitchVersionActivity under ActivityScope: SwitchVersionModule supplies the
 * screen's contract bindings and AppComponent supplies the app-wide ones.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.di.module.SwitchVersionModule
import com.mivaza.module_app.mvp.ui.activity.SwitchVersionActivity

import dagger.Component

@ActivityScope
@Component(modules = [SwitchVersionModule::class], dependencies = [AppComponent::class])
interface SwitchVersionComponent {
    fun inject(activity: SwitchVersionActivity)
}
