/*
 * Fragment-scoped Dagger component that combines AppealChildModule with AppComponent's exposed
 * bindings. inject fills AppealChildFragment's @Inject members and must run before the fragment
 * reads them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.AppealChildModule
import com.example.module_enterprise.mvp.ui.fragment.AppealChildFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [AppealChildModule::class],
    dependencies = [AppComponent::class]
)
interface AppealChildComponent {
    fun inject(fragment: AppealChildFragment)

}
