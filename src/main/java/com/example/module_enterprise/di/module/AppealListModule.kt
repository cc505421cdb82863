/*
 * Exposes the View handed to the constructor and an injected AppealListModel as AppealListContract
 * types, each created once for the ActivityScope component that installs this module.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.AppealListContract
import com.example.module_enterprise.mvp.model.AppealListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppealListModule(private val view: AppealListContract.View) {

    @ActivityScope
    @Provides
    fun provideAppealListView(): AppealListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAppealListModel(model: AppealListModel): AppealListContract.Model {
        return model
    }
}
