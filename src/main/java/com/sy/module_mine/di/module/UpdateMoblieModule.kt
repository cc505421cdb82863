/*
 * Dagger module that hands out the view given to its constructor and binds UpdateMoblieModel as
 * UpdateMoblieContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.UpdateMoblieContract
import com.sy.module_mine.mvp.model.UpdateMoblieModel

import dagger.Module
import dagger.Provides

@Module
class UpdateMoblieModule(private val view: UpdateMoblieContract.View) {

    @ActivityScope
    @Provides
    fun provideUpdateMoblieView(): UpdateMoblieContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideUpdateMoblieModel(model: UpdateMoblieModel): UpdateMoblieContract.Model {
        return model
    }
}
