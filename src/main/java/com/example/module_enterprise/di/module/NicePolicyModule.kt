/*
 * Exposes the View passed to the constructor and an injected NicePolicyModel as NicePolicyContract
 * View and Model, each created once per ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.NicePolicyContract
import com.example.module_enterprise.mvp.model.NicePolicyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class NicePolicyModule(private val view: NicePolicyContract.View) {

    @ActivityScope
    @Provides
    fun provideNicePolicyView(): NicePolicyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideNicePolicyModel(model: NicePolicyModel): NicePolicyContract.Model {
        return model
    }
}
