/*
 * Dagger module that hands out the view given to its constructor and binds WebTestHistoryModel as
 * WebTestHistoryContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.WebTestHistoryContract
import com.sy.module_mine.mvp.model.WebTestHistoryModel

import dagger.Module
import dagger.Provides

@Module
class WebTestHistoryModule(private val view: WebTestHistoryContract.View) {

    @ActivityScope
    @Provides
    fun provideWebTestHistoryView(): WebTestHistoryContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWebTestHistoryModel(model: WebTestHistoryModel): WebTestHistoryContract.Model {
        return model
    }
}
