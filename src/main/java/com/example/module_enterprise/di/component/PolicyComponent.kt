/*
 * Activity-scoped Dagger component that combines PolicyModule with AppComponent's exposed
 * bindings. inject fills PolicyActivity's @Inject members and must run before they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.PolicyModule
import com.example.module_enterprise.mvp.ui.activity.PolicyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [PolicyModule::class],
    dependencies = [AppComponent::class]
)
interface PolicyComponent {
    fun inject(activity: PolicyActivity)

}
