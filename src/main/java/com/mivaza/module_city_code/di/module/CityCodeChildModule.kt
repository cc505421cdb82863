/*
 * A Dagger module that hands the fragment's view, given at construction, out as the contract View.
 * It also binds CityCodeChildModel to the contract Model. Both bindings are fragment-scoped, so
 * each component instance keeps one of each.
 */
package com.mivaza.module_city_code.di.module

import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_city_code.mvp.contract.CityCodeChildContract
import com.mivaza.module_city_code.mvp.model.CityCodeChildModel

import dagger.Module
import dagger.Provides

@Module
class CityCodeChildModule(private val view: CityCodeChildContract.View) {

    @FragmentScope
    @Provides
    fun provideCityCodeChildView(): CityCodeChildContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCityCodeChildModel(model: CityCodeChildModel): CityCodeChildContract.Model {
        return model
    }

}
