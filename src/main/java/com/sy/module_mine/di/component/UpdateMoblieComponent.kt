/*
 * Dagger component in ActivityScope that builds UpdateMoblieActivity's graph from AppComponent's
 * bindings plus UpdateMoblieModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.UpdateMoblieModule
import com.sy.module_mine.mvp.ui.activity.UpdateMoblieActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(UpdateMoblieModule::class))
interface UpdateMoblieComponent {
    fun inject(activity: UpdateMoblieActivity)
}
