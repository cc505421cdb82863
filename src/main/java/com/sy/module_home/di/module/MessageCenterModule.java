/*
 * Maps MessageCenterContract.Model to MessageCenterModel, so MessageCenterComponent injects the
 * interface without naming the concrete class.
 */
package com.sy.module_home.di.module;

import com.sy.module_home.mvp.contract.MessageCenterContract;
import com.sy.module_home.mvp.model.MessageCenterModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageCenterModule {
    @Binds
    abstract MessageCenterContract.Model bindMessageCenterModel(MessageCenterModel model);
}
