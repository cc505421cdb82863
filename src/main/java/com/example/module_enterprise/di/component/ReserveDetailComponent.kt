/*
 * Activity-scoped Dagger component that merges ReserveDetailModule with AppComponent's exposed
 * bindings. inject populates ReserveDetailActivity's @Inject fields, so it must precede any use of
 * them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.ReserveDetailModule
import com.example.module_enterprise.mvp.ui.activity.ReserveDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [ReserveDetailModule::class],
    dependencies = [AppComponent::class]
)
interface ReserveDetailComponent {
    fun inject(activity: ReserveDetailActivity)

}
