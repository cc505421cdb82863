/*
 * Dagger module that hands out the view given to its constructor and binds HistoryModel as
 * HistoryContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.HistoryContract
import com.sy.module_mine.mvp.model.HistoryModel

import dagger.Module
import dagger.Provides

@Module
class HistoryModule(private val view: HistoryContract.View) {

    @ActivityScope
    @Provides
    fun provideHistoryView(): HistoryContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideHistoryModel(model: HistoryModel): HistoryContract.Model {
        return model
    }
}
