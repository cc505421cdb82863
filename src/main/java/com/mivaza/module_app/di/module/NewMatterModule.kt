/*
 * Supplies NewMatterContract's View and Model to Dagger: the view is the object passed when the
 * module is created, and the model is the injected NewMatterModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.mvp.contract.NewMatterContract
import com.mivaza.module_app.mvp.model.NewMatterModel

import dagger.Module
import dagger.Provides

@Module
class NewMatterModule(private val view: NewMatterContract.View) {

    @ActivityScope
    @Provides
    fun provideNewMatterView(): NewMatterContract.View {
        return view
    }

    /**
     * Dagger must build NewMatterModel itself, since nothing here creates it; ActivityScope keeps
     * one per component.
     */
    @ActivityScope
    @Provides
    fun provideNewMatterModel(model: NewMatterModel): NewMatterContract.Model{
        return model
    }
}
