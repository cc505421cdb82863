/*
 * A Dagger module that hands the view given at construction out as the contract View. It also
 * binds CityCodeModel to the contract Model. Both bindings are activity-scoped, so each component
 * reuses one instance.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.mvp.contract.CityCodeContract
import com.mivaza.module_city_code.mvp.model.CityCodeModel

import dagger.Module
import dagger.Provides

@Module
class CityCodeModule(private val view: CityCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideCityCodeView(): CityCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCityCodeModel(model: CityCodeModel): CityCodeContract.Model {
        return model
    }

}
