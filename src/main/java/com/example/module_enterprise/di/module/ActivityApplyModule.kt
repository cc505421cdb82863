/*
 * Dagger module that puts the View given to its constructor and the Dagger-built
 * ActivityApplyModel into the graph as ActivityApplyContract types, each kept once per
 * ActivityScope.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.ActivityApplyContract
import com.example.module_enterprise.mvp.model.ActivityApplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ActivityApplyModule(private val view: ActivityApplyContract.View) {

    @ActivityScope
    @Provides
    fun provideActivityApplyView(): ActivityApplyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideActivityApplyModel(model: ActivityApplyModel): ActivityApplyContract.Model {
        return model
    }
}
