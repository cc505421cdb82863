/*
 * Creates ProxyPresenter objects. The Model and View from the module bindings go into the
 * constructor. Four framework services (error handler, Application, image loader and app manager)
 * are then written into fields through ProxyPresenter_MembersInjector's static setters. Every
 * get() builds a new presenter and calls each of the six providers once.
 */
package com.mivaza.module_other.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mivaza.module_other.mvp.contract.ProxyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyPresenter_Factory implements Factory<ProxyPresenter> {
  private final Provider<ProxyContract.Model> modelProvider;

  private final Provider<ProxyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProxyPresenter_Factory(Provider<ProxyContract.Model> modelProvider,
      Provider<ProxyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProxyPresenter get() {
    // The constructor receives only the Model and the View. The other four fields stay unset until
    // the lines below run, so the constructor cannot rely on them.
    ProxyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns its field directly, so the order of these four steps changes nothing;
    // all four are complete before the instance is returned.
    ProxyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProxyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProxyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProxyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProxyPresenter_Factory create(Provider<ProxyContract.Model> modelProvider,
      Provider<ProxyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Wrapping the providers here resolves nothing yet; dependencies are fetched only when get()
    // is called.
    return new ProxyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // An object built through this path has none of the four injected fields set, unless the caller
  // runs the members injector afterwards.
  public static ProxyPresenter newInstance(ProxyContract.Model model, ProxyContract.View rootView) {
    return new ProxyPresenter(model, rootView);
  }
}
