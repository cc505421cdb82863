/*
 * Tells Dagger to supply the concrete test model wherever the test Model contract is requested.
 */
package com.sy.module_work.di.module;

import com.sy.module_work.mvp.contract.TestContract;
import com.sy.module_work.mvp.model.TestModel;

import dagger.Binds;
import dagger.Module;

/**
 * Module类用于提供Presenter中的构造参数
 * @Binds作用为将TestModel提供给Presenter
 */
@Module
public abstract class TestModule {

    /**
     * Abstract binding: Dagger supplies the concrete model here.
     */
    @Binds
    abstract TestContract.Model bindTestModel(TestModel testModel);
}
