/*
 * Builds a VersionInterceptorPresenter from six providers. The contract Model and View are passed
 * to the constructor, and then the error handler, Application, ImageLoader and AppManager are
 * assigned through VersionInterceptorPresenter_MembersInjector's static setters. Every get()
 * queries each provider once and returns a new presenter, so any sharing of dependencies comes
 * from the providers handed to create(). newInstance builds a presenter from Model and View alone,
 * with the four injected fields left unset.
 */
package com.mivaza.module_interceptor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mivaza.module_interceptor.mvp.contract.VersionInterceptorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionInterceptorPresenter_Factory implements Factory<VersionInterceptorPresenter> {
  /**
   * Declared with the contract types rather than the concrete model, so any binding for
   * VersionInterceptorContract.Model or View fits.
   */
  private final Provider<VersionInterceptorContract.Model> modelProvider;

  private final Provider<VersionInterceptorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VersionInterceptorPresenter_Factory(
      Provider<VersionInterceptorContract.Model> modelProvider,
      Provider<VersionInterceptorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VersionInterceptorPresenter get() {
    // Constructor injection has to come first since the setters need an instance; while the
    // constructor runs, the four field dependencies are still unset.
    VersionInterceptorPresenter instance =
        newInstance(
            modelProvider.get(),
            rootViewProvider.get());
    // The setters run in the same order as
    // VersionInterceptorPresenter_MembersInjector.injectMembers, so both paths leave the presenter
    // in the same state.
    VersionInterceptorPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VersionInterceptorPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    VersionInterceptorPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    VersionInterceptorPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static VersionInterceptorPresenter_Factory create(
      Provider<VersionInterceptorContract.Model> modelProvider,
      Provider<VersionInterceptorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VersionInterceptorPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static so callers can build the presenter without a factory; the four fields stay unset until
   * they are injected.
   */
  public static VersionInterceptorPresenter newInstance(
      VersionInterceptorContract.Model model, VersionInterceptorContract.View rootView) {
    return new VersionInterceptorPresenter(model, rootView);
  }
}
