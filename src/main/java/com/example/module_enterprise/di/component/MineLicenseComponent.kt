/*
 * Activity-scoped Dagger component that merges MineLicenseModule with AppComponent's exposed
 * bindings. inject populates MineLicenseActivity's @Inject fields, so it must precede any use of
 * them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.MineLicenseModule
import com.example.module_enterprise.mvp.ui.activity.MineLicenseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [MineLicenseModule::class],
    dependencies = [AppComponent::class]
)
interface MineLicenseComponent {
    fun inject(activity: MineLicenseActivity)

}
