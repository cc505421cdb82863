/*
 * Binds MineCollectContract.Model to MineCollectModel, so Dagger serves requests for the contract
 * with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.MineCollectContract;
import com.sy.module_mine.mvp.model.MineCollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineCollectModule {

    @Binds
    abstract MineCollectContract.Model bindMineCollectModel(MineCollectModel model);

}
