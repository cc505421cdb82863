/*
 * Wires NewMatterChildFragment through Dagger: FragmentScope bindings come from
 * NewMatterChildModule, and anything else it needs must be exposed by the AppComponent dependency.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.di.module.NewMatterChildModule
import com.mivaza.module_app.mvp.ui.fragment.NewMatterChildFragment

import dagger.Component

@FragmentScope
@Component(modules = [NewMatterChildModule::class], dependencies = [AppComponent::class])
interface NewMatterChildComponent {
    fun inject(fragment: NewMatterChildFragment)
}
