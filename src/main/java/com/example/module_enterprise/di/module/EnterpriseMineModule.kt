/*
 * Fragment-scoped module that returns the View supplied at construction and an injected
 * EnterpriseMineModel as EnterpriseMineContract View and Model, created once for each
 * FragmentScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.EnterpriseMineContract
import com.example.module_enterprise.mvp.model.EnterpriseMineModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseMineModule(private val view: EnterpriseMineContract.View) {

    @FragmentScope
    @Provides
    fun provideEnterpriseMineView(): EnterpriseMineContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideEnterpriseMineModel(model: EnterpriseMineModel): EnterpriseMineContract.Model {
        return model
    }
}
