/*
 * Builds LivePresenter instances. Each get asks the model and view providers for values,
 * constructs the presenter, then sets its four injected fields through
 * LivePresenter_MembersInjector's static setters. Each provider is asked once per get. Whether two
 * presenters share a dependency depends on the providers passed in, since this class keeps no
 * instance of its own.
 */
package com.sy.moudule_live.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.moudule_live.mvp.contract.LiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<LiveContract.Model> modelProvider;

  private final Provider<LiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePresenter_Factory(Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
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
  public LivePresenter get() {
    // The presenter must exist before its fields can be written, so construction precedes the four
    // setter calls. If a provider throws, get stops before the later fields are set.
    LivePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is asked for a value until get.
   */
  public static LivePresenter_Factory create(Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The returned presenter's handler, application, image loader and app
   * manager stay null until set by other means.
   */
  public static LivePresenter newInstance(LiveContract.Model model, LiveContract.View rootView) {
    return new LivePresenter(model, rootView);
  }
}
