/*
 * Makes Dagger answer every request for GestureSetContract.Model with a GestureSetModel, which
 * Dagger must itself be able to build.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.GestureSetContract;
import com.sy.module_login.mvp.model.GestureSetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GestureSetModule {

    @Binds
    abstract GestureSetContract.Model bindGestureSetModel(GestureSetModel model);

}
