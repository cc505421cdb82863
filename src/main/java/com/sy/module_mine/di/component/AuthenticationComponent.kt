/*
 * Dagger component in ActivityScope that builds AuthenticationActivity's graph from AppComponent's
 * bindings plus AuthenticationModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.AuthenticationModule
import com.sy.module_mine.mvp.ui.activity.AuthenticationActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AuthenticationModule::class))
interface AuthenticationComponent {
    fun inject(activity: AuthenticationActivity)
}
