/*
 * Activity-scoped Dagger component that pairs ReserveModule with the bindings AppComponent
 * exposes. inject populates ReserveActivity's @Inject members and must run before they are used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.ReserveModule
import com.example.module_enterprise.mvp.ui.activity.ReserveActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [ReserveModule::class],
    dependencies = [AppComponent::class]
)
interface ReserveComponent {
    fun inject(activity: ReserveActivity)

}
