/*
 * Supplies the web view screen's view contract by calling WebViewModule's provide method. That
 * method takes no arguments here, so its result depends only on the module instance passed to
 * create.
 */
package com.sy.module_web_kt.di.module;

import com.sy.module_web_kt.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewView$module_web_kt_releaseFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebViewView$module_web_kt_releaseFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.View get() {
    return provideWebViewView$module_web_kt_release(module);
  }

  public static WebViewModule_ProvideWebViewView$module_web_kt_releaseFactory create(
      WebViewModule module) {
    return new WebViewModule_ProvideWebViewView$module_web_kt_releaseFactory(module);
  }

  public static WebViewContract.View provideWebViewView$module_web_kt_release(WebViewModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null view.
    return Preconditions.checkNotNull(instance.provideWebViewView$module_web_kt_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
