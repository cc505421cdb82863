/*
 * Dagger module that hands out the view given to its constructor and binds EnterpriseSynopsisModel
 * as EnterpriseSynopsisContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.EnterpriseSynopsisContract
import com.sy.module_mine.mvp.model.EnterpriseSynopsisModel

import dagger.Module
import dagger.Provides

@Module
class EnterpriseSynopsisModule(private val view: EnterpriseSynopsisContract.View) {

    @ActivityScope
    @Provides
    fun provideEnterpriseSynopsisView(): EnterpriseSynopsisContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEnterpriseSynopsisModel(model: EnterpriseSynopsisModel): EnterpriseSynopsisContract.Model {
        return model
    }
}
