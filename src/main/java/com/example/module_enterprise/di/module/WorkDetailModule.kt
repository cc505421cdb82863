/*
 * Exposes the View passed in and a Dagger-constructed WorkDetailModel as WorkDetailContract View
 * and Model, both cached for the ActivityScope component's lifetime.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.WorkDetailContract
import com.example.module_enterprise.mvp.model.WorkDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkDetailModule(private val view: WorkDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkDetailView(): WorkDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWorkDetailModel(model: WorkDetailModel): WorkDetailContract.Model {
        return model
    }
}
