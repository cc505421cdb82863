/*
 * Gives an ActivityScope component its ReserveContract View from the constructor and its Model
 * from an injected ReserveModel.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.ReserveContract
import com.example.module_enterprise.mvp.model.ReserveModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ReserveModule(private val view: ReserveContract.View) {

    @ActivityScope
    @Provides
    fun provideReserveView(): ReserveContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideReserveModel(model: ReserveModel): ReserveContract.Model {
        return model
    }
}
