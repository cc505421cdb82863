/*
 * Activity-scoped Dagger component that pairs NicePolicyModule with AppComponent's exposed
 * bindings. inject populates NicePolicyActivity's @Inject members and must run before they are
 * used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.NicePolicyModule
import com.example.module_enterprise.mvp.ui.activity.NicePolicyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [NicePolicyModule::class],
    dependencies = [AppComponent::class]
)
interface NicePolicyComponent {
    fun inject(activity: NicePolicyActivity)

}
