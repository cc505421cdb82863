/*
 * Gives an ActivityScope component its EmptyContract View from the constructor argument and its
 * Model from an EmptyModel that Dagger constructs.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.EmptyContract
import com.example.module_enterprise.mvp.model.EmptyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EmptyModule(private val view: EmptyContract.View) {

    @ActivityScope
    @Provides
    fun provideEmptyView(): EmptyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEmptyModel(model: EmptyModel): EmptyContract.Model {
        return model
    }
}
