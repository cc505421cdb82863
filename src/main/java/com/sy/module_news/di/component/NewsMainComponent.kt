/*
 * Dagger component for the news main screen; it joins NewsMainModule with the bindings
 * AppComponent exports, all under activity scope.
 */
package com.sy.module_news.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_news.di.module.NewsMainModule
import com.sy.module_news.mvp.ui.activity.NewsMainActivity

import dagger.Component

@ActivityScope
@Component(modules = [NewsMainModule::class], dependencies = [AppComponent::class])
interface NewsMainComponent {
    fun inject(activity: NewsMainActivity)
}
