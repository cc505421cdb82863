/*
 * Activity-scoped Dagger component that joins WorkDetailModule to AppComponent's exposed bindings.
 * inject sets WorkDetailActivity's @Inject fields and must run before they are used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.WorkDetailModule
import com.example.module_enterprise.mvp.ui.activity.WorkDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [WorkDetailModule::class],
    dependencies = [AppComponent::class]
)
interface WorkDetailComponent {
    fun inject(activity: WorkDetailActivity)

}
