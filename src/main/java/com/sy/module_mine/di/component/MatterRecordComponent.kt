/*
 * Dagger component in FragmentScope, not activity scope, that builds MatterRecordFragment's graph
 * from AppComponent plus MatterRecordModule; inject fills the fragment's injected fields.
 */
package com.sy.module_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sy.module_mine.di.module.MatterRecordModule
import com.sy.module_mine.mvp.ui.fragment.MatterRecordFragment

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MatterRecordModule::class))
interface MatterRecordComponent {
    fun inject(fragment: MatterRecordFragment)
}
