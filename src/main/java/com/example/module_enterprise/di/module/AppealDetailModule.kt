/*
 * Provides AppealDetailContract.View from the constructor argument and AppealDetailContract.Model
 * from a Dagger-built AppealDetailModel, each created once per ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.AppealDetailContract
import com.example.module_enterprise.mvp.model.AppealDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppealDetailModule(private val view: AppealDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideAppealDetailView(): AppealDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAppealDetailModel(model: AppealDetailModel): AppealDetailContract.Model {
        return model
    }
}
