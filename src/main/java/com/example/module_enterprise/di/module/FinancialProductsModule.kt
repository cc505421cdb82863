/*
 * Dagger module feeding FinancialProductsPresenter's constructor: it returns the View it was
 * created with and upcasts the injected FinancialProductsModel to FinancialProductsContract.Model,
 * both held per ActivityScope.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.FinancialProductsContract
import com.example.module_enterprise.mvp.model.FinancialProductsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class FinancialProductsModule(private val view: FinancialProductsContract.View) {

    @ActivityScope
    @Provides
    fun provideFinancialProductsView(): FinancialProductsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFinancialProductsModel(model: FinancialProductsModel): FinancialProductsContract.Model {
        return model
    }
}
