/*
 * Makes Dagger answer every request for OtherVerifyContract.Model with an OtherVerifyModel, which
 * Dagger must itself be able to build.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.OtherVerifyContract;
import com.sy.module_login.mvp.model.OtherVerifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OtherVerifyModule {

    @Binds
    abstract OtherVerifyContract.Model bindOtherVerifyModel(OtherVerifyModel model);

}
