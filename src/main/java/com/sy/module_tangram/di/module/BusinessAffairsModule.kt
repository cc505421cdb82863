/*
 * Supplies the business affairs view and model to Dagger. The view is the instance passed to the
 * constructor, and the concrete BusinessAffairsModel is exposed as the contract's Model. Both are
 * activity-scoped, so one component reuses one instance of each.
 */
package com.sy.module_tangram.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_tangram.mvp.contract.BusinessAffairsContract
import com.sy.module_tangram.mvp.model.BusinessAffairsModel

import dagger.Module
import dagger.Provides

@Module
class BusinessAffairsModule(private val view: BusinessAffairsContract.View) {

    @ActivityScope
    @Provides
    fun provideBusinessAffairsView(): BusinessAffairsContract.View = this.view

    @ActivityScope
    @Provides
    fun provideBusinessAffairsModel(model: BusinessAffairsModel): BusinessAffairsContract.Model {
        return model
    }
}
