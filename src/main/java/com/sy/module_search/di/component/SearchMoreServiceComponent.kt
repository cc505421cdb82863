/*
 * Dagger component for the more-services search screen: adds the SearchMoreServiceModule bindings
 * at activity scope on top of AppComponent, and injects SearchMoreServiceActivity.
 */
package com.sy.module_search.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_search.di.module.SearchMoreServiceModule
import com.sy.module_search.mvp.ui.activity.SearchMoreServiceActivity

import dagger.Component

@ActivityScope
@Component(modules = [SearchMoreServiceModule::class], dependencies = [AppComponent::class])
interface SearchMoreServiceComponent {
    fun inject(activity: SearchMoreServiceActivity)
}
