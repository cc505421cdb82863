/*
 * Dagger module that hands out the view given to its constructor and binds AllBindLicenseModel as
 * AllBindLicenseContract.Model, each kept once per ActivityScope component.
 */
package com.sy.module_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_mine.mvp.contract.AllBindLicenseContract
import com.sy.module_mine.mvp.model.AllBindLicenseModel

import dagger.Module
import dagger.Provides

@Module
class AllBindLicenseModule(private val view: AllBindLicenseContract.View) {

    @ActivityScope
    @Provides
    fun provideAllBindLicenseView(): AllBindLicenseContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAllBindLicenseModel(model: AllBindLicenseModel): AllBindLicenseContract.Model {
        return model
    }
}
