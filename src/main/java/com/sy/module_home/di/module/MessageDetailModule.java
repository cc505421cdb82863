/*
 * Maps MessageDetailContract.Model to MessageDetailModel, so MessageDetailComponent injects the
 * interface type while Dagger supplies the concrete model.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.MessageDetailContract;
import com.sy.module_home.mvp.model.MessageDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageDetailModule {
    @Binds
    abstract MessageDetailContract.Model bindMessageDetailModel(MessageDetailModel model);
}
