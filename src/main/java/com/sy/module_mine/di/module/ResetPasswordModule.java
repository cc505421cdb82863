/*
 * Binds ResetPasswordContract.Model to ResetPasswordModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.ResetPasswordContract;
import com.sy.module_mine.mvp.model.ResetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordModule {

    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);

}
