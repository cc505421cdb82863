/*
 * Fills four fields of an already-constructed LibraryAuthPresenter: the RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers calls each stored provider once, in a
 * fixed order, and passes each value to a static setter that assigns the field directly.
 * LibraryAuthPresenter_Factory uses those same static setters right after it calls the
 * constructor, so the setters are the single place where these fields get written.
 */
package com.mivaza.module_interceptor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryAuthPresenter_MembersInjector
    implements MembersInjector<LibraryAuthPresenter> {
  /**
   * Each provider is queried afresh on every injectMembers call; this class keeps no values of its
   * own.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LibraryAuthPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LibraryAuthPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LibraryAuthPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Injects in the same order the factory uses; a provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(LibraryAuthPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * No null check is made, so a null handler from the provider is stored as is.
   */
  public static void injectMErrorHandler(
      LibraryAuthPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      LibraryAuthPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LibraryAuthPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Like the other setters, this writes the field directly, so the field must be reachable from
   * this package.
   */
  public static void injectMAppManager(
      LibraryAuthPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
