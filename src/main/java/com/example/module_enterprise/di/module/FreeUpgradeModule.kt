/*
 * Maps the constructor's View and a Dagger-made FreeUpgradeModel onto the FreeUpgradeContract View
 * and Model, each provided once per ActivityScope component.
 */
package com.example.module_enterprise.di.module

import com.example.module_enterprise.mvp.contract.FreeUpgradeContract
import com.example.module_enterprise.mvp.model.FreeUpgradeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class FreeUpgradeModule(private val view: FreeUpgradeContract.View) {

    @ActivityScope
    @Provides
    fun provideFreeUpgradeView(): FreeUpgradeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideFreeUpgradeModel(model: FreeUpgradeModel): FreeUpgradeContract.Model {
        return model
    }
}
