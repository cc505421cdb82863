/*
 * Activity-scoped Dagger component that joins FreeUpgradeModule to the bindings AppComponent
 * exposes. inject sets FreeUpgradeActivity's @Inject fields and must run before any of them are
 * used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.FreeUpgradeModule
import com.example.module_enterprise.mvp.ui.activity.FreeUpgradeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [FreeUpgradeModule::class],
    dependencies = [AppComponent::class]
)
interface FreeUpgradeComponent {
    fun inject(activity: FreeUpgradeActivity)

}
