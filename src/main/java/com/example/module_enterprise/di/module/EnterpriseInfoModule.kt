/*
 * Publishes the constructor's View and a Dagger-built EnterpriseInfoModel under their
 * EnterpriseInfoContract interfaces, each cached once in the ActivityScope component that includes
 * this module.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.EnterpriseInfoContract
import com.example.module_enterprise.mvp.model.EnterpriseInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseInfoModule(private val view: EnterpriseInfoContract.View) {

    @ActivityScope
    @Provides
    fun provideEnterpriseInfoView(): EnterpriseInfoContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEnterpriseInfoModel(model: EnterpriseInfoModel): EnterpriseInfoContract.Model {
        return model
    }
}
