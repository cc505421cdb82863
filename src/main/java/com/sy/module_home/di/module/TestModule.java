/*
 * Binds TestModel to TestContract.Model for injection through TestComponent.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.TestContract;
import com.sy.module_home.mvp.model.TestModel;

import dagger.Binds;

@dagger.Module
public abstract class TestModule {
    @Binds
    abstract TestContract.Model bindTestModel(TestModel model);
}
