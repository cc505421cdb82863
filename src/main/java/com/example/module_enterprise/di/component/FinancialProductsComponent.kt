/*
 * Activity-scoped Dagger component that combines FinancialProductsModule with AppComponent's
 * exposed bindings. inject fills FinancialProductsActivity's @Inject members, so it must be called
 * before they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.FinancialProductsModule
import com.example.module_enterprise.mvp.ui.activity.FinancialProductsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [FinancialProductsModule::class],
    dependencies = [AppComponent::class]
)
interface FinancialProductsComponent {
    fun inject(activity: FinancialProductsActivity)

}
