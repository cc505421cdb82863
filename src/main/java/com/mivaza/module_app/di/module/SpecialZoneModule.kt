/*
 * Supplies SpecialZoneContract's View and Model to Dagger: the view is the object passed when the
 * module is created, and the model is the injected SpecialZoneModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.mvp.contract.SpecialZoneContract
import com.mivaza.module_app.mvp.model.SpecialZoneModel

import dagger.Module
import dagger.Provides

@Module
class SpecialZoneModule(private val view: SpecialZoneContract.View) {

    @ActivityScope
    @Provides
    fun provideSpecialZoneView(): SpecialZoneContract.View {
        return view
    }

    /**
     * Dagger must build SpecialZoneModel itself, since nothing here creates it; ActivityScope
     * keeps one per component.
     */
    @ActivityScope
    @Provides
    fun provideSpecialZoneModel(model: SpecialZoneModel): SpecialZoneContract.Model{
        return model
    }
}
