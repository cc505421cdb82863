/*
 * Creates FileDisplayPresenter instances for dependency injection. get() constructs the presenter
 * with the model and view from their providers, then fills the four field dependencies through
 * FileDisplayPresenter_MembersInjector's static setters. Every get() call builds a new presenter
 * and reads each of the six providers once, while create() and the constructor only store the
 * providers. newInstance performs the constructor step alone and leaves the injected fields null
 * until they are set.
 */
package com.sy.module_fille_display.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_fille_display.mvp.contract.FileDisplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileDisplayPresenter_Factory implements Factory<FileDisplayPresenter> {
  private final Provider<FileDisplayContract.Model> modelProvider;

  private final Provider<FileDisplayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FileDisplayPresenter_Factory(
      Provider<FileDisplayContract.Model> modelProvider,
      Provider<FileDisplayContract.View> rootViewProvider,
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
  public FileDisplayPresenter get() {
    // The model and view go through the constructor to BasePresenter, and the error handler,
    // application, image loader and app manager are assigned afterwards, so none of those four is
    // available inside the constructor.
    FileDisplayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FileDisplayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FileDisplayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FileDisplayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FileDisplayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Works the same as the constructor: the providers are stored but not called, so nothing is
   * resolved until get().
   */
  public static FileDisplayPresenter_Factory create(
      Provider<FileDisplayContract.Model> modelProvider,
      Provider<FileDisplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FileDisplayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static FileDisplayPresenter newInstance(
      FileDisplayContract.Model model, FileDisplayContract.View rootView) {
    return new FileDisplayPresenter(model, rootView);
  }
}
