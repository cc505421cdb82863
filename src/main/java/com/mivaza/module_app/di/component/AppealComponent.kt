/*
 * Dagger component under ActivityScope that fills an AppealActivity's injected fields from
 * AppealModule plus bindings exposed by AppComponent.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.di.module.AppealModule
import com.mivaza.module_app.mvp.ui.activity.AppealActivity

import dagger.Component

@ActivityScope
@Component(modules = [AppealModule::class], dependencies = [AppComponent::class])
interface AppealComponent {
    fun inject(activity: AppealActivity)
}
