/*
 * Provides MineLicenseContract.View from the instance passed in and MineLicenseContract.Model from
 * a Dagger-built MineLicenseModel, both kept for the ActivityScope component's lifetime.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.MineLicenseContract
import com.example.module_enterprise.mvp.model.MineLicenseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MineLicenseModule(private val view: MineLicenseContract.View) {

    @ActivityScope
    @Provides
    fun provideMineLicenseView(): MineLicenseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMineLicenseModel(model: MineLicenseModel): MineLicenseContract.Model {
        return model
    }
}
