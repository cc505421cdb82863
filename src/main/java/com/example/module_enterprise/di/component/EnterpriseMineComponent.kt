/*
 * Fragment-scoped Dagger component that builds EnterpriseMineModule's bindings on AppComponent.
 * inject fills EnterpriseMineFragment's @Inject members, so it must run before the fragment reads
 * them.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.EnterpriseMineModule
import com.example.module_enterprise.mvp.ui.fragment.EnterpriseMineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [EnterpriseMineModule::class],
    dependencies = [AppComponent::class]
)
interface EnterpriseMineComponent {
    fun inject(fragment: EnterpriseMineFragment)

}
