/*
 * Dagger component under FragmentScope that injects a MineFragment, combining MineModule's
 * bindings with those the parent AppComponent dependency exposes.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.di.module.MineModule
import com.mivaza.module_app.mvp.ui.fragment.MineFragment

import dagger.Component

@FragmentScope
@Component(modules = [MineModule::class], dependencies = [AppComponent::class])
interface MineComponent {
    fun inject(fragment: MineFragment)
}
