/*
 * Binds SetContract.Model to SetModel, letting Dagger supply that model wherever the contract is
 * requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.SetContract;
import com.sy.module_mine.mvp.model.SetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetModule {

    @Binds
    abstract SetContract.Model bindSetModel(SetModel model);
}
