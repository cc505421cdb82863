/*
 * A Dagger module that hands the view passed to its constructor out as the contract View. It also
 * binds the concrete CityCodeAuthModel to the contract Model. Both bindings are activity-scoped,
 * so each component holds one of each.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_city_code.mvp.contract.CityCodeAuthContract
import com.mivaza.module_city_code.mvp.model.CityCodeAuthModel

import dagger.Module
import dagger.Provides

@Module
class CityCodeAuthModule(private val view: CityCodeAuthContract.View) {

    @ActivityScope
    @Provides
    fun provideCityCodeAuthView(): CityCodeAuthContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCityCodeAuthModel(model: CityCodeAuthModel): CityCodeAuthContract.Model {
        return model
    }

}
