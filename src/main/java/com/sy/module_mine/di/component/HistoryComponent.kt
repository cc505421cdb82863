/*
 * Dagger component in ActivityScope that builds HistoryActivity's graph from AppComponent's
 * bindings plus HistoryModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.HistoryModule
import com.sy.module_mine.mvp.ui.activity.HistoryActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HistoryModule::class))
interface HistoryComponent {
    fun inject(activity: HistoryActivity)
}
