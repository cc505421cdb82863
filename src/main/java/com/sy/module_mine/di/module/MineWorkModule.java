/*
 * Binds MineWorkContract.Model to MineWorkModel, letting Dagger supply that model wherever the
 * contract is requested.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineWorkContract;
import com.sy.module_mine.mvp.model.MineWorkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineWorkModule {

    @Binds
    abstract MineWorkContract.Model bindMineWorkModel(MineWorkModel model);
}
