/*
 * Binds TestContract.Model to TestModel, so a request for the interface is served by that class.
 */
package com.sy.module_news.di.module;

import com.sy.module_news.mvp.contract.TestContract;
import com.sy.module_news.mvp.model.TestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TestModule {
  @Binds
  abstract TestContract.Model bindTestModel(TestModel model);
}
