/*
 * Dagger module that keeps the view passed to its constructor and, at activity scope, supplies it
 * as WebViewContract.View and binds the injected WebViewModel as WebViewContract.Model.
 */
package com.sy.module_web_kt.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_web_kt.mvp.contract.WebViewContract
import com.sy.module_web_kt.mvp.model.WebViewModel

import dagger.Module
import dagger.Provides

@Module
class WebViewModule(private val view: WebViewContract.View) {
    @ActivityScope
    @Provides
    internal fun provideWebViewView(): WebViewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    internal fun provideWebViewModel(model: WebViewModel): WebViewContract.Model {
        return model
    }
}
