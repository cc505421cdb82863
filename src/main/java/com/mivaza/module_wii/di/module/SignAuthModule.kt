/*
 * Binds the sign-auth view to the instance given at construction and the model interface to
 * SignAuthModel, each one once per activity scope.
 */
package com.mivaza.module_wii.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_wii.mvp.contract.SignAuthContract
import com.mivaza.module_wii.mvp.model.SignAuthModel

import dagger.Module
import dagger.Provides

@Module
class SignAuthModule (private val view: SignAuthContract.View) {

    @ActivityScope
    @Provides
    fun provideSignAuthView(): SignAuthContract.View = view

    @ActivityScope
    @Provides
    fun provideSignAuthModel(model: SignAuthModel): SignAuthContract.Model = model


}
