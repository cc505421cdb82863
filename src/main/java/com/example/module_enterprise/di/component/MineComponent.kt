/*
 * Fragment-scoped Dagger component that combines MineModule with AppComponent's exposed bindings.
 * inject fills MineFragment's @Inject members and must run before they are read.
 */
package com.example.module_enterprise.di.component

import com.example.module_enterprise.di.module.MineModule
import com.example.module_enterprise.mvp.ui.fragment.MineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(
    modules = [MineModule::class],
    dependencies = [AppComponent::class]
)
interface MineComponent {
    fun inject(fragment: MineFragment)

}
