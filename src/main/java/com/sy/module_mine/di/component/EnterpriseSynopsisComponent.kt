/*
 * Dagger component in ActivityScope that builds EnterpriseSynopsisActivity's graph from
 * AppComponent's bindings plus EnterpriseSynopsisModule; inject fills the activity's injected
 * fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.EnterpriseSynopsisModule
import com.sy.module_mine.mvp.ui.activity.EnterpriseSynopsisActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(EnterpriseSynopsisModule::class))
interface EnterpriseSynopsisComponent {
    fun inject(activity: EnterpriseSynopsisActivity)
}
