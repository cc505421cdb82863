/*
 * Dagger component at activity scope that draws dependencies from AppComponent, adds the bindings
 * of WebViewModule, and injects a WebViewActivity.
 */
package com.sy.module_web_kt.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sy.module_web_kt.di.module.WebViewModule
import com.sy.module_web_kt.mvp.ui.activity.WebViewActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [WebViewModule::class])
interface WebViewComponent {
    fun inject(activity: WebViewActivity)
}
