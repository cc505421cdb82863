/*
 * Fragment-scoped Dagger module that exposes the View passed in at construction and an injected
 * AppealChildModel as the AppealChildContract View and Model for one fragment component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.AppealChildContract
import com.example.module_enterprise.mvp.model.AppealChildModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AppealChildModule(private val view: AppealChildContract.View) {

    @FragmentScope
    @Provides
    fun provideAppealChildView(): AppealChildContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAppealChildModel(model: AppealChildModel): AppealChildContract.Model {
        return model
    }
}
