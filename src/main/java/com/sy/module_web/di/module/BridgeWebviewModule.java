/*
 * Dagger module that binds BridgeWebviewModel as the implementation injected wherever
 * BridgeWebviewContract.Model is requested.
 */
package com.sy.module_web.di.module;

import com.sy.module_web.mvp.contract.BridgeWebviewContract;
import com.sy.module_web.mvp.model.BridgeWebviewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeWebviewModule {

    @Binds
    abstract BridgeWebviewContract.Model bindBridgeWebviewModel(BridgeWebviewModel model);
}
