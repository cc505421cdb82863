/*
 * A Dagger module that hands the view passed to its constructor out as the contract View. It also
 * binds MineCityCodeModel to the contract Model. Both bindings are activity-scoped, so each
 * component holds one of each.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.mvp.contract.MineCityCodeContract
import com.mivaza.module_city_code.mvp.model.MineCityCodeModel

import dagger.Module
import dagger.Provides

@Module
class MineCityCodeModule(private val view: MineCityCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideMineCityCodeView(): MineCityCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMineCityCodeModel(model: MineCityCodeModel): MineCityCodeContract.Model {
        return model
    }

}
