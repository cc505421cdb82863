/*
 * Supplies the web view screen's model contract by asking modelProvider for a WebViewModel and
 * handing it to WebViewModule's provide method, which returns it as a WebViewContract.Model. The
 * static create and provide methods let a component use this binding with or without keeping a
 * factory instance.
 */
package com.sy.module_web_kt.di.module;

import com.sy.module_web_kt.mvp.contract.WebViewContract;
import com.sy.module_web_kt.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModel$module_web_kt_releaseFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;

  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModel$module_web_kt_releaseFactory(WebViewModule module,
      Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewContract.Model get() {
    return provideWebViewModel$module_web_kt_release(module, modelProvider.get());
  }

  public static WebViewModule_ProvideWebViewModel$module_web_kt_releaseFactory create(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModel$module_web_kt_releaseFactory(module, modelProvider);
  }

  public static WebViewContract.Model provideWebViewModel$module_web_kt_release(
      WebViewModule instance, WebViewModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideWebViewModel$module_web_kt_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
