/*
 * Activity-scoped Dagger component that merges EnterpriseInfoModule with AppComponent's exposed
 * bindings. inject populates EnterpriseInfoActivity's @Inject fields, so it must precede any use
 * of them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.EnterpriseInfoModule
import com.example.module_enterprise.mvp.ui.activity.EnterpriseInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [EnterpriseInfoModule::class],
    dependencies = [AppComponent::class]
)
interface EnterpriseInfoComponent {
    fun inject(activity: EnterpriseInfoActivity)

}
