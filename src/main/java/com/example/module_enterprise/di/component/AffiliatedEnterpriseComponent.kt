/*
 * Activity-scoped Dagger component that builds AffiliatedEnterpriseModule's bindings on top of
 * AppComponent. Calling inject fills AffiliatedEnterpriseActivity's @Inject members, so it must
 * happen before those members are used.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.AffiliatedEnterpriseModule
import com.example.module_enterprise.mvp.ui.activity.AffiliatedEnterpriseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    modules = [AffiliatedEnterpriseModule::class],
    dependencies = [AppComponent::class]
)
interface AffiliatedEnterpriseComponent {
    fun inject(activity: AffiliatedEnterpriseActivity)

}
