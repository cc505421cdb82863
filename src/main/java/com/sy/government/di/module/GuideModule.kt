/*
 * Binds the guide contract for Dagger: the View is the instance passed to the constructor, and the
 * Model is the injected GuideModel, each held once per activity scope.
 */
package com.sy.government.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.government.mvp.contract.GuideContract
import com.sy.government.mvp.model.GuideModel
import dagger.Module
import dagger.Provides

@Module
class GuideModule(private val view: GuideContract.View) {

    @ActivityScope
    @Provides
    fun provideGuideView(): GuideContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGuideModel(model: GuideModel): GuideContract.Model {
        return model
    }
}
