/*
 * Binds VerifyIdentityContract.Model to VerifyIdentityModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.VerifyIdentityContract;
import com.sy.module_mine.mvp.model.VerifyIdentityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyIdentityModule {

    @Binds
    abstract VerifyIdentityContract.Model bindVerifyIdentityModel(VerifyIdentityModel model);

}
