/*
 * Binds OpenBusCodeContract's view and model for the activity-scoped graph.
 */
package com.telrofen.module_bus_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract
import com.telrofen.module_bus_code.mvp.model.OpenBusCodeModel
import dagger.Module
import dagger.Provides

/**
 * Takes the view as an argument, so Dagger cannot create it and the component must be given an
 * instance.
 */
@Module
class OpenBusCodeModule(private val view: OpenBusCodeContract.View) {
    @ActivityScope
    @Provides
    fun provideOpenBusCodeView(): OpenBusCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideOpenBusCodeModel(model: OpenBusCodeModel): OpenBusCodeContract.Model {
        return model
    }
}
