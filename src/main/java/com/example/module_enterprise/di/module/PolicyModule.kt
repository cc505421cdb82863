/*
 * Returns the supplied View and an injected PolicyModel as PolicyContract View and Model, each
 * cached once per ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.PolicyContract
import com.example.module_enterprise.mvp.model.PolicyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PolicyModule(private val view: PolicyContract.View) {

    @ActivityScope
    @Provides
    fun providePolicyView(): PolicyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePolicyModel(model: PolicyModel): PolicyContract.Model {
        return model
    }
}
