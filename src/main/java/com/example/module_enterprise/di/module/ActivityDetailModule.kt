/*
 * Supplies ActivityDetailContract.View from the constructor argument and
 * ActivityDetailContract.Model from an ActivityDetailModel built by Dagger, with both bindings
 * cached for the lifetime of the ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.ActivityDetailContract
import com.example.module_enterprise.mvp.model.ActivityDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ActivityDetailModule(private val view: ActivityDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideActivityDetailView(): ActivityDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideActivityDetailModel(model: ActivityDetailModel): ActivityDetailContract.Model {
        return model
    }
}
