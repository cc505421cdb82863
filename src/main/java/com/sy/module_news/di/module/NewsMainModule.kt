/*
 * Supplies the news main component's view and model bindings; the view comes from the module's
 * constructor argument.
 */
package com.sy.module_news.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_news.mvp.contract.NewsMainContract
import com.sy.module_news.mvp.model.NewsMainModel

import dagger.Module
import dagger.Provides

@Module
class NewsMainModule(private val view: NewsMainContract.View) {

    @ActivityScope
    @Provides
    fun provideNewsMainView(): NewsMainContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideNewsMainModel(model: NewsMainModel): NewsMainContract.Model {
        return model
    }

}
