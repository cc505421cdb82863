/*
 * Binds TestWebContract.Model to TestWebModel, so Dagger serves requests for the contract with
 * that model's instance.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.TestWebContract;
import com.sy.module_mine.mvp.model.TestWebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TestWebModule {

    @Binds
    abstract TestWebContract.Model bindTestWebModel(TestWebModel model);

}
