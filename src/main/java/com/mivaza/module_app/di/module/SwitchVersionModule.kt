/*
 * Supplies SwitchVersionContract's View and Model to Dagger: the view is the object passed when
 * the module is created, and the model is the injected SwitchVersionModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.mvp.contract.SwitchVersionContract
import com.mivaza.module_app.mvp.model.SwitchVersionModel

import dagger.Module
import dagger.Provides

@Module
class SwitchVersionModule(private val view: SwitchVersionContract.View) {

    @ActivityScope
    @Provides
    fun provideSwitchVersionView(): SwitchVersionContract.View {
        return view
    }

    /**
     * Dagger must build SwitchVersionModel itself, since nothing here creates it; ActivityScope
     * keeps one per component.
     */
    @ActivityScope
    @Provides
    fun provideSwitchVersionModel(model: SwitchVersionModel): SwitchVersionContract.Model{
        return model
    }
}
