/*
 * Builds LiveMoreServicePresenter instances. Each get asks the model and view providers for
 * values, constructs the presenter, then sets its four injected fields through the members
 * injector's static setters. The six providers are fixed at construction and asked again on every
 * get. Whether two presenters share a dependency is therefore decided by those providers, not
 * here.
 */
package com.sy.moudule_live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.moudule_live.mvp.contract.LiveMoreServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMoreServicePresenter_Factory implements Factory<LiveMoreServicePresenter> {
  private final Provider<LiveMoreServiceContract.Model> modelProvider;

  private final Provider<LiveMoreServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveMoreServicePresenter_Factory(Provider<LiveMoreServiceContract.Model> modelProvider,
      Provider<LiveMoreServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LiveMoreServicePresenter get() {
    // Construction comes first because fields can only be written on an existing instance. The
    // four setters then run in the order the presenter declares its fields. If a provider throws,
    // get stops before the remaining fields are set.
    LiveMoreServicePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    LiveMoreServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveMoreServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveMoreServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveMoreServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is asked for a value until get.
   */
  public static LiveMoreServicePresenter_Factory create(
      Provider<LiveMoreServiceContract.Model> modelProvider,
      Provider<LiveMoreServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LiveMoreServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone. An instance obtained here has null handler, application, image
   * loader and app manager until something injects them.
   */
  public static LiveMoreServicePresenter newInstance(LiveMoreServiceContract.Model model,
      LiveMoreServiceContract.View rootView) {
    return new LiveMoreServicePresenter(model, rootView);
  }
}
