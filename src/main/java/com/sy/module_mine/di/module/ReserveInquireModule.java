/*
 * Binds ReserveInquireContract.Model to ReserveInquireModel, so Dagger serves requests for the
 * contract with that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.ReserveInquireContract;
import com.sy.module_mine.mvp.model.ReserveInquireModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReserveInquireModule {

    @Binds
    abstract ReserveInquireContract.Model bindReserveInquireModel(ReserveInquireModel model);

}
