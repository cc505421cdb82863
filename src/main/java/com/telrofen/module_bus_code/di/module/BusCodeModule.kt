/*
 * Binds BusCodeContract's view and model for the activity-scoped graph.
 */
package com.telrofen.module_bus_code.di.module

import com.jess.arms.di.scope.ActivityScope
import com.telrofen.module_bus_code.mvp.contract.BusCodeContract
import com.telrofen.module_bus_code.mvp.model.BusCodeModel
import dagger.Module
import dagger.Provides

/**
 * Takes the view as an argument, so Dagger cannot create it and the component must be given an
 * instance.
 */
@Module
class BusCodeModule(private val view: BusCodeContract.View) {
    @ActivityScope
    @Provides
    fun provideBusCodeView(): BusCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideBusCodeModel(model: BusCodeModel): BusCodeContract.Model {
        return model
    }
}
