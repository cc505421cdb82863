/*
 * Supplies the activity-scoped MVP bindings for the more-services search screen: the view given at
 * construction, and the contract Model backed by SearchMoreServiceModel.
 */
package com.sy.module_search.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_search.mvp.contract.SearchMoreServiceContract
import com.sy.module_search.mvp.model.SearchMoreServiceModel

import dagger.Module
import dagger.Provides

@Module
class SearchMoreServiceModule(private val view: SearchMoreServiceContract.View) {
    @ActivityScope
    @Provides
    fun provideSearchMoreServiceView(): SearchMoreServiceContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchMoreServiceModel(model: SearchMoreServiceModel): SearchMoreServiceContract.Model {
        return model
    }
}
