/*
 * Returns the given View and an injected WorkModel as WorkContract types, each created once per
 * ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.WorkContract
import com.example.module_enterprise.mvp.model.WorkModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class WorkModule(private val view: WorkContract.View) {

    @ActivityScope
    @Provides
    fun provideWorkView(): WorkContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideWorkModel(model: WorkModel): WorkContract.Model {
        return model
    }
}
