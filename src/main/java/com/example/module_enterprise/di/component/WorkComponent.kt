/*
 * Activity-scoped Dagger component that combines WorkModule with AppComponent's exposed bindings.
 * inject fills WorkActivity's @Inject members and must run before they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.WorkModule
import com.example.module_enterprise.mvp.ui.activity.WorkActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [WorkModule::class],
    dependencies = [AppComponent::class]
)
interface WorkComponent {
    fun inject(activity: WorkActivity)

}
