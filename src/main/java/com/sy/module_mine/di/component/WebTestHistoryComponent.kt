/*
 * Dagger component in ActivityScope that builds WebTestHistoryActivity's graph from AppComponent's
 * bindings plus WebTestHistoryModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.WebTestHistoryModule
import com.sy.module_mine.mvp.ui.activity.WebTestHistoryActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WebTestHistoryModule::class))
interface WebTestHistoryComponent {
    fun inject(activity: WebTestHistoryActivity)
}
