/*
 * Dagger graph for ForgetGesturesActivity: ForgetGesturesModule supplies the view and model, and
 * AppComponent supplies what that module lacks, such as the repository manager.
 */
package com.sy.module_login.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_login.di.module.ForgetGesturesModule
import com.sy.module_login.mvp.ui.activity.ForgetGesturesActivity

import dagger.Component

/**
 * ================================================
 * 忘记手势密码
 * ================================================
 */

@ActivityScope
@Component(modules = arrayOf(ForgetGesturesModule::class), dependencies = arrayOf(AppComponent::class))
interface ForgetGesturesComponent {
    fun inject(activity: ForgetGesturesActivity)
}
