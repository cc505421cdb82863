/*
 * Activity-scoped Dagger component that joins AppealDetailModule to AppComponent's exposed
 * bindings. inject sets AppealDetailActivity's @Inject fields, so it has to be called before they
 * are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.AppealDetailModule
import com.example.module_enterprise.mvp.ui.activity.AppealDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [AppealDetailModule::class],
    dependencies = [AppComponent::class]
)
interface AppealDetailComponent {
    fun inject(activity: AppealDetailActivity)

}
