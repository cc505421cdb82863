/*
 * Makes Dagger answer each request for SetContract.Model with a SetModel that Dagger builds.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.SetContract;
import com.sy.module_login.mvp.model.SetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetModule {

    @Binds
    abstract SetContract.Model bindSetModel(SetModel model);

}
