/*
 * A Dagger module that hands the view passed to its constructor out as the contract View. It also
 * binds CityCodeSetModel to the contract Model. Both bindings are activity-scoped, so each
 * component holds one of each.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.mvp.contract.CityCodeSetContract
import com.mivaza.module_city_code.mvp.model.CityCodeSetModel

import dagger.Module
import dagger.Provides

@Module
class CityCodeSetModule(private val view: CityCodeSetContract.View) {

    @ActivityScope
    @Provides
    fun provideCityCodeSetView(): CityCodeSetContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCityCodeSetModel(model: CityCodeSetModel): CityCodeSetContract.Model {
        return model
    }

}
