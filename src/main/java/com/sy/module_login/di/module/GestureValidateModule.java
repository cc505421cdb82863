/*
 * Makes Dagger answer each request for GestureValidateContract.Model with a GestureValidateModel,
 * which Dagger must itself be able to construct.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.GestureValidateContract;
import com.sy.module_login.mvp.model.GestureValidateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GestureValidateModule {

    @Binds
    abstract GestureValidateContract.Model bindGestureValidateModel(GestureValidateModel model);

}
