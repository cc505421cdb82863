/*
 * FragmentScope Dagger component that injects TangramFragment with TangramModule's view and model
 * bindings plus whatever the AppComponent dependency exposes.
 */
package com.mivaza.module_app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.di.module.TangramModule
import com.mivaza.module_app.mvp.ui.fragment.TangramFragment

import dagger.Component

@FragmentScope
@Component(modules = [TangramModule::class], dependencies = [AppComponent::class])
interface TangramComponent {
    fun inject(fragment: TangramFragment)
}
