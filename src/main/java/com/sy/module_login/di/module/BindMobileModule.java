/*
 * Makes Dagger answer every request for BindMobileContract.Model with a BindMobileModel, which
 * Dagger must itself be able to build.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.BindMobileContract;
import com.sy.module_login.mvp.model.BindMobileModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindMobileModule {

    @Binds
    abstract BindMobileContract.Model bindBindMobileModel(BindMobileModel model);

}
