/*
 * Builds a LibraryAuthPresenter from six providers. The contract Model and View go to the
 * constructor, and then the error handler, Application, ImageLoader and AppManager are written
 * into fields through LibraryAuthPresenter_MembersInjector's static setters. Each get() queries
 * all six providers once and returns a new presenter; nothing is cached here. newInstance builds a
 * presenter with only the Model and View, leaving the four field dependencies unset.
 */
package com.mivaza.module_interceptor.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mivaza.module_interceptor.mvp.contract.LibraryAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryAuthPresenter_Factory implements Factory<LibraryAuthPresenter> {
  /**
   * Typed to the contract interfaces, so whatever binding supplies LibraryAuthContract.Model or
   * View can be wired in here.
   */
  private final Provider<LibraryAuthContract.Model> modelProvider;

  private final Provider<LibraryAuthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LibraryAuthPresenter_Factory(
      Provider<LibraryAuthContract.Model> modelProvider,
      Provider<LibraryAuthContract.View> rootViewProvider,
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
  public LibraryAuthPresenter get() {
    // The constructor must run first because the setters below need an instance; until they run,
    // mErrorHandler, mApplication, mImageLoader and mAppManager are unset, so the constructor
    // cannot rely on them.
    LibraryAuthPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in the same order as
    // LibraryAuthPresenter_MembersInjector.injectMembers uses, so building through this factory or
    // injecting an existing presenter ends in the same state.
    LibraryAuthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryAuthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LibraryAuthPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LibraryAuthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LibraryAuthPresenter_Factory create(
      Provider<LibraryAuthContract.Model> modelProvider,
      Provider<LibraryAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LibraryAuthPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static, so a caller holding a Model and View can build the presenter without this factory.
   */
  public static LibraryAuthPresenter newInstance(
      LibraryAuthContract.Model model, LibraryAuthContract.View rootView) {
    return new LibraryAuthPresenter(model, rootView);
  }
}
