/*
 * Binds TangramContract.Model to TangramModel, so consumers that depend on the contract receive
 * that implementation.
 */
package com.sy.module_tangram.di.module;

import com.sy.module_tangram.mvp.contract.TangramContract;
import com.sy.module_tangram.mvp.model.TangramModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TangramModule {

    @Binds
    abstract TangramContract.Model bindTangramModel(TangramModel model);

}
