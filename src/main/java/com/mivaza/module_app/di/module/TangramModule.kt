/*
 * Supplies the Tangram fragment's contract types to Dagger by returning the view given at
 * construction and the injected TangramModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.mvp.contract.TangramContract
import com.mivaza.module_app.mvp.model.TangramModel

import dagger.Module
import dagger.Provides

@Module
class TangramModule(private val view: TangramContract.View) {

    @FragmentScope
    @Provides
    fun provideTangramView(): TangramContract.View {
        return view
    }

    /**
     * Dagger must build TangramModel itself, since nothing here creates it; FragmentScope keeps
     * one per component.
     */
    @FragmentScope
    @Provides
    fun provideTangramModel(model: TangramModel): TangramContract.Model {
        return model
    }
}
