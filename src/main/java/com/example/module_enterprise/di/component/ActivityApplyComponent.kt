/*
 * Activity-scoped Dagger component that combines ActivityApplyModule with AppComponent's exposed
 * bindings. inject fills ActivityApplyActivity's @Inject members, so it must run before they are
 * read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.ActivityApplyModule
import com.example.module_enterprise.mvp.ui.activity.ActivityApplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [ActivityApplyModule::class],
    dependencies = [AppComponent::class]
)
interface ActivityApplyComponent {
    fun inject(activity: ActivityApplyActivity)

}
