/*
 * Dagger component that combines AppComponent's bindings with GuideModule to fill a
 * GuideActivity's @Inject members, one scoped graph per activity.
 */
package com.sy.government.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.government.di.module.GuideModule
import com.sy.government.mvp.ui.activity.GuideActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [GuideModule::class],
    dependencies = [AppComponent::class]
)

interface GuideComponent {
    fun inject(activity: GuideActivity)
}
