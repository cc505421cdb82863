/*
 * Dagger graph for StateSelectorActivity: StateSelectorModule supplies the view and model, and
 * AppComponent supplies the app-wide objects the module does not provide.
 */
package com.sy.module_login.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_login.di.module.StateSelectorModule
import com.sy.module_login.mvp.ui.activity.StateSelectorActivity

import dagger.Component

/**
 * ================================================
 * 省市选择
 * ================================================
 */

@ActivityScope
@Component(modules = arrayOf(StateSelectorModule::class), dependencies = arrayOf(AppComponent::class))
interface StateSelectorComponent {
    /**
     * Populates the activity's injected fields, with one scoped instance per built component.
     */
    fun inject(activity: StateSelectorActivity)
}
