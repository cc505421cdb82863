/*
 * Supplies the mine fragment's contract types to Dagger by returning the view given at
 * construction and the injected MineModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.mvp.contract.MineContract
import com.mivaza.module_app.mvp.model.MineModel

import dagger.Module
import dagger.Provides

@Module
class MineModule(private val view: MineContract.View) {

    @FragmentScope
    @Provides
    fun provideMineView(): MineContract.View {
        return view
    }

    /**
     * Dagger must build MineModel itself, since nothing here creates it; FragmentScope keeps one
     * per component.
     */
    @FragmentScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model{
        return model
    }
}
