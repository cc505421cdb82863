/*
 * Activity-scoped Dagger component that pairs AppealListModule with AppComponent's exposed
 * bindings. inject populates AppealListActivity's @Inject members and must run before they are
 * used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.AppealListModule
import com.example.module_enterprise.mvp.ui.activity.AppealListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [AppealListModule::class],
    dependencies = [AppComponent::class]
)
interface AppealListComponent {
    fun inject(activity: AppealListActivity)

}
