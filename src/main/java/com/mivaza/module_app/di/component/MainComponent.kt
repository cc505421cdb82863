/*
 * Dagger component for MainActivity that joins MainModule's view and model bindings with
 * AppComponent's shared ones, one instance per ActivityScope.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.di.module.MainModule
import com.mivaza.module_app.mvp.ui.activity.MainActivity

import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
