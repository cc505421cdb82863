/*
 * Supplies the selector screen's contract bindings: the caller provides the view instance, and
 * Dagger constructs StateSelectorModel for the model.
 */
package com.sy.module_login.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_login.mvp.contract.StateSelectorContract
import com.sy.module_login.mvp.model.StateSelectorModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * 省市选择
 * ================================================
 */

@Module
class StateSelectorModule(private val view: StateSelectorContract.View) {
    /**
     * Gives the presenter the view held since construction.
     */
    @ActivityScope
    @Provides
    fun provideStateSelectorView(): StateSelectorContract.View {
        return view
    }

    /**
     * Exposes the injected StateSelectorModel as the contract Model.
     */
    @ActivityScope
    @Provides
    fun provideStateSelectorModel(model: StateSelectorModel): StateSelectorContract.Model {
        return model
    }
}
