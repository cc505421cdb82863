/*
 * Dagger component that combines AppComponent's bindings with SplashModule to fill a
 * SplashActivity's @Inject members, one scoped graph per activity.
 */
package com.sy.government.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.government.di.module.SplashModule
import com.sy.government.mvp.ui.activity.SplashActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [SplashModule::class],
    dependencies = [AppComponent::class]
)
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
