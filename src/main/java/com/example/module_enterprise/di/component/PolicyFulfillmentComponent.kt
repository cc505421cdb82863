/*
 * Activity-scoped Dagger component that joins PolicyFulfillmentModule to AppComponent's exposed
 * bindings. inject sets PolicyFulfillmentActivity's @Inject fields, so it has to be called before
 * they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.PolicyFulfillmentModule
import com.example.module_enterprise.mvp.ui.activity.PolicyFulfillmentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [PolicyFulfillmentModule::class],
    dependencies = [AppComponent::class]
)
interface PolicyFulfillmentComponent {
    fun inject(activity: PolicyFulfillmentActivity)

}
