/*
 * Dagger module that binds WebViewModel as the implementation injected for WebViewContract.Model.
 */
package com.sy.module_web.di.module;

import com.sy.module_web.mvp.contract.WebViewContract;
import com.sy.module_web.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {

    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);
}
