/*
 * Supplies the activity's View and a MapModel as the contract's Model so Dagger can build the
 * presenter, which means the module must be created with the View instance.
 */
package com.sy.module_amap.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sy.module_amap.mvp.contract.MapContract
import com.sy.module_amap.mvp.model.MapModel
import dagger.Module
import dagger.Provides

@Module
//构建MapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MapModule(private val view: MapContract.View) {

    @ActivityScope
    @Provides
    fun provideMapView(): MapContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMapModel(model: MapModel): MapContract.Model {
        return model;
    }
}
