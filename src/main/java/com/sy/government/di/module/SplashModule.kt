/*
 * Binds the splash contract for Dagger: the View is the instance passed to the constructor, and
 * the Model is the injected SplashModel, each held once per activity scope.
 */
package com.sy.government.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.government.mvp.contract.SplashContract
import com.sy.government.mvp.model.SplashModel
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {

    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel): SplashContract.Model {
        return model
    }
}
