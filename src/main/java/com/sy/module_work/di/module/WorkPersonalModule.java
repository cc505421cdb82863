/*
 * Binds the personal work Model contract to its concrete implementation for Dagger injection.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.WorkPersonalContract;
import com.sy.module_work.mvp.model.WorkPersonalModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class WorkPersonalModule {

    /**
     * Abstract binding: Dagger supplies the concrete model as the interface.
     */
    @Binds
    abstract WorkPersonalContract.Model bindWorkPersonalModel(WorkPersonalModel workPersonalModel);
}
