/*
 * Binds the View given at construction and a Dagger-built PolicyFulfillmentModel to the
 * PolicyFulfillmentContract interfaces, keeping a single instance of each inside the ActivityScope
 * component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.PolicyFulfillmentContract
import com.example.module_enterprise.mvp.model.PolicyFulfillmentModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PolicyFulfillmentModule(private val view: PolicyFulfillmentContract.View) {

    @ActivityScope
    @Provides
    fun providePolicyFulfillmentView(): PolicyFulfillmentContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePolicyFulfillmentModel(model: PolicyFulfillmentModel): PolicyFulfillmentContract.Model {
        return model
    }
}
