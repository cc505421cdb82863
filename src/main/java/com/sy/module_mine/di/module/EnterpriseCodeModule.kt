/*
 * Dagger module that hands out the view given to its constructor and binds EnterpriseCodeModel as
 * EnterpriseCodeContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.EnterpriseCodeContract
import com.sy.module_mine.mvp.model.EnterpriseCodeModel

import dagger.Module
import dagger.Provides

@Module
class EnterpriseCodeModule(private val view: EnterpriseCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideEnterpriseCodeView(): EnterpriseCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideEnterpriseCodeModel(model: EnterpriseCodeModel): EnterpriseCodeContract.Model {
        return model
    }
}
