/*
 * Supplies the constructor's View and a Dagger-constructed MinePolicyIsFulfilledModel as the
 * MinePolicyIsFulfilledContract View and Model, so injections in that ActivityScope component
 * share one instance of each.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.MinePolicyIsFulfilledContract
import com.example.module_enterprise.mvp.model.MinePolicyIsFulfilledModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MinePolicyIsFulfilledModule(private val view: MinePolicyIsFulfilledContract.View) {

    @ActivityScope
    @Provides
    fun provideMinePolicyIsFulfilledView(): MinePolicyIsFulfilledContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMinePolicyIsFulfilledModel(model: MinePolicyIsFulfilledModel): MinePolicyIsFulfilledContract.Model {
        return model
    }
}
