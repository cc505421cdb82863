/*
 * Binds the contract types: the view is passed in when the module is built, and the model
 * interface maps to ForgetGesturesModel.
 */
package com.sy.module_login.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_login.mvp.contract.ForgetGesturesContract
import com.sy.module_login.mvp.model.ForgetGesturesModel

import dagger.Module
import dagger.Provides

/**
 * ================================================
 * 忘记手势密码
 * ================================================
 */

@Module
class ForgetGesturesModule(private val view: ForgetGesturesContract.View) {
    /**
     * Returns the view captured at construction.
     */
    @ActivityScope
    @Provides
    fun provideForgetGesturesView(): ForgetGesturesContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideForgetGesturesModel(model: ForgetGesturesModel): ForgetGesturesContract.Model {
        return model
    }

}
