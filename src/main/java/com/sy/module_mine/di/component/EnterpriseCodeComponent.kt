/*
 * Dagger component in ActivityScope that builds EnterpriseCodeActivity's graph from AppComponent's
 * bindings plus EnterpriseCodeModule; inject fills the activity's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.di.module.EnterpriseCodeModule
import com.sy.module_mine.mvp.ui.activity.EnterpriseCodeActivity

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(EnterpriseCodeModule::class))
interface EnterpriseCodeComponent {
    fun inject(activity: EnterpriseCodeActivity)
}
