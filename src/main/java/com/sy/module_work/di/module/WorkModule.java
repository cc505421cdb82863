/*
 * Binds the work Model contract to its concrete implementation for Dagger injection.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.WorkContract;
import com.sy.module_work.mvp.model.WorkModel;

import dagger.Binds;
import dagger.Module;

/**
 * 通过Dagger将Model当初Presenter的构造函数参数传入presenter,
 * 而Model也有自己的构造函数参数
 */
@Module
public abstract class WorkModule {

    /**
     * The binding only aliases the interface to the concrete type.
     */
    @Binds
    abstract WorkContract.Model bindWorkModel(WorkModel workModel);
}
