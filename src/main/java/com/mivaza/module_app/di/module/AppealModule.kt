/*
 * Supplies the appeal screen's contract types to Dagger by returning the view given at
 * construction and the injected AppealModel.
 */
package com.mivaza.module_app.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_app.mvp.contract.AppealContract
import com.mivaza.module_app.mvp.model.AppealModel

import dagger.Module
import dagger.Provides

@Module
class AppealModule(private val view: AppealContract.View) {

    @ActivityScope
    @Provides
    fun provideAppealView(): AppealContract.View {
        return view
    }

    /**
     * Dagger must build AppealModel itself, since nothing here creates it; ActivityScope keeps one
     * per component.
     */
    @ActivityScope
    @Provides
    fun provideAppealModel(model: AppealModel): AppealContract.Model{
        return model
    }
}
