/*
 * Activity-scoped Dagger component that builds MinePolicyIsFulfilledModule's bindings on top of
 * AppComponent. inject fills MinePolicyIsFulfilledActivity's @Inject members, so it must run
 * before those members are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.MinePolicyIsFulfilledModule
import com.example.module_enterprise.mvp.ui.activity.MinePolicyIsFulfilledActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [MinePolicyIsFulfilledModule::class],
    dependencies = [AppComponent::class]
)
interface MinePolicyIsFulfilledComponent {
    fun inject(activity: MinePolicyIsFulfilledActivity)

}
