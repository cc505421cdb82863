/*
 * Supplies NewMatterChildContract's View and Model to Dagger: the view is the object passed when
 * the module is created, and the model is the injected NewMatterChildModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.FragmentScope
import com.mivaza.module_app.mvp.contract.NewMatterChildContract
import com.mivaza.module_app.mvp.model.NewMatterChildModel

import dagger.Module
import dagger.Provides

@Module
class NewMatterChildModule(private val view: NewMatterChildContract.View) {

    @FragmentScope
    @Provides
    fun provideNewMatterChildView(): NewMatterChildContract.View {
        return view
    }

    /**
     * Dagger must build NewMatterChildModel itself, since nothing here creates it; FragmentScope
     * keeps one per component.
     */
    @FragmentScope
    @Provides
    fun provideNewMatterChildModel(model: NewMatterChildModel): NewMatterChildContract.Model{
        return model
    }
}
