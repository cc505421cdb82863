/*
 * Activity-scoped Dagger component that merges ActivityDetailModule with the bindings AppComponent
 * exposes. inject populates ActivityDetailActivity's @Inject fields and must precede any use of
 * them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.ActivityDetailModule
import com.example.module_enterprise.mvp.ui.activity.ActivityDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [ActivityDetailModule::class],
    dependencies = [AppComponent::class]
)
interface ActivityDetailComponent {
    fun inject(activity: ActivityDetailActivity)

}
