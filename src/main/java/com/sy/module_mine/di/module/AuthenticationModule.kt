/*
 * Dagger module that hands out the view given to its constructor and binds AuthenticationModel as
 * AuthenticationContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.AuthenticationContract
import com.sy.module_mine.mvp.model.AuthenticationModel

import dagger.Module
import dagger.Provides

@Module
class AuthenticationModule(private val view: AuthenticationContract.View) {

    @ActivityScope
    @Provides
    fun provideAuthenticationView(): AuthenticationContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAuthenticationModel(model: AuthenticationModel): AuthenticationContract.Model {
        return model
    }
}
