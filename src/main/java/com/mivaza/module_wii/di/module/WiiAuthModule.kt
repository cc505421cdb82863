/*
 * Binds the auth view to the instance passed into the constructor and the model interface to
 * WiiAuthModel, each one once per activity scope.
 */
package com.mivaza.module_wii.di.module

import com.jess.arms.di.scope.ActivityScope
import com.mivaza.module_wii.mvp.contract.WiiAuthContract
import com.mivaza.module_wii.mvp.model.WiiAuthModel

import dagger.Module
import dagger.Provides

@Module
class WiiAuthModule (private val view: WiiAuthContract.View) {
    @ActivityScope
    @Provides
    fun provideWiiAuthView(): WiiAuthContract.View = view

    @ActivityScope
    @Provides
    fun provideWiiAuthModel(model: WiiAuthModel): WiiAuthContract.Model = model
}
