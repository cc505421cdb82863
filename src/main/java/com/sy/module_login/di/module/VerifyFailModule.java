/*
 * Makes Dagger answer every request for VerifyFailContract.Model with a VerifyFailModel, which
 * Dagger must itself be able to build.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.VerifyFailContract;
import com.sy.module_login.mvp.model.VerifyFailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyFailModule {

    @Binds
    abstract VerifyFailContract.Model bindVerifyFailModel(VerifyFailModel model);

}
