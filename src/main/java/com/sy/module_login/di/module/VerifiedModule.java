/*
 * Makes Dagger answer every request for VerifiedContract.Model with a VerifiedModel, which Dagger
 * must be able to build.
 */
package com.sy.module_login.di.module;

import com.sy.module_login.mvp.contract.VerifiedContract;
import com.sy.module_login.mvp.model.VerifiedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifiedModule {

    @Binds
    abstract VerifiedContract.Model bindVerifiedModel(VerifiedModel model);

}
