/*
 * Provides ReserveDetailContract.View from the constructor argument and
 * ReserveDetailContract.Model from a ReserveDetailModel that Dagger builds, each held once per
 * ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.ReserveDetailContract
import com.example.module_enterprise.mvp.model.ReserveDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReserveDetailModule(private val view: ReserveDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideReserveDetailView(): ReserveDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideReserveDetailModel(model: ReserveDetailModel): ReserveDetailContract.Model {
        return model
    }
}
