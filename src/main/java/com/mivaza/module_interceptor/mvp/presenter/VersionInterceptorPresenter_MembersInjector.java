/*
 * Assigns four fields of an existing VersionInterceptorPresenter: the RxErrorHandler, Application,
 * ImageLoader and AppManager. injectMembers reads each stored provider once, in a fixed order, and
 * hands each value to a static setter that writes the field directly.
 * VersionInterceptorPresenter_Factory calls those same setters after construction, so field
 * assignment for this presenter goes through one set of methods.
 */
package com.mivaza.module_interceptor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionInterceptorPresenter_MembersInjector
    implements MembersInjector<VersionInterceptorPresenter> {
  /**
   * The providers are kept rather than their values, so each injectMembers call can receive
   * different instances if the providers do not cache.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VersionInterceptorPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VersionInterceptorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VersionInterceptorPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses the same order as the factory; if a provider throws, the fields that come after it stay
   * unset.
   */
  @Override
  public void injectMembers(VersionInterceptorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No null check, so a null handler from the provider is stored as is.
   */
  public static void injectMErrorHandler(
      VersionInterceptorPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      VersionInterceptorPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      VersionInterceptorPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectMAppManager(
      VersionInterceptorPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
