/*
 * Activity-scoped Dagger component that injects NewMatterActivity, taking its view and model from
 * NewMatterModule and shared objects from AppComponent.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.di.module.NewMatterModule
import com.mivaza.module_app.mvp.ui.activity.NewMatterActivity

import dagger.Component

@ActivityScope
@Component(modules = [NewMatterModule::class], dependencies = [AppComponent::class])
interface NewMatterComponent {
    fun inject(activity: NewMatterActivity)
}
