/*
 * Fragment-level module returning the given View and an injected MineModel as MineContract types,
 * each cached per FragmentScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.MineContract
import com.example.module_enterprise.mvp.model.MineModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class MineModule(private val view: MineContract.View) {

    @FragmentScope
    @Provides
    fun provideMineView(): MineContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model {
        return model
    }
}
