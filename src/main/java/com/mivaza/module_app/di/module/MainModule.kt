/*
 * Supplies the main screen's contract types to Dagger by returning the view given at construction
 * and the injected MainModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.mvp.contract.MainContract
import com.mivaza.module_app.mvp.model.MainModel

import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View {
        return view
    }

    /**
     * Dagger must build MainModel itself, since nothing here creates it; ActivityScope keeps one
     * per component.
     */
    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model{
        return model
    }
}
