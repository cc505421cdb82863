/*
 * Dagger module that hands out the view given to its constructor and binds MatterRecordModel as
 * MatterRecordContract.Model, each kept once per FragmentScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sy.module_mine.mvp.contract.MatterRecordContract
import com.sy.module_mine.mvp.model.MatterRecordModel

import dagger.Module
import dagger.Provides

@Module
class MatterRecordModule(private val view: MatterRecordContract.View) {

    @FragmentScope
    @Provides
    fun provideMatterRecordView(): MatterRecordContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMatterRecordModel(model: MatterRecordModel): MatterRecordContract.Model {
        return model
    }
}
