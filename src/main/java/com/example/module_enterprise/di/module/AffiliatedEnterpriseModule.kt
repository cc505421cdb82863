/*
 * Binds the constructor's View and a Dagger-constructed AffiliatedEnterpriseModel to their
 * AffiliatedEnterpriseContract interfaces, so anything injected under the same ActivityScope
 * component receives these single instances.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.AffiliatedEnterpriseContract
import com.example.module_enterprise.mvp.model.AffiliatedEnterpriseModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AffiliatedEnterpriseModule(private val view: AffiliatedEnterpriseContract.View) {

    @ActivityScope
    @Provides
    fun provideAffiliatedEnterpriseView(): AffiliatedEnterpriseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAffiliatedEnterpriseModel(model: AffiliatedEnterpriseModel): AffiliatedEnterpriseContract.Model {
        return model
    }
}
