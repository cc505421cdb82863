/*
 * Creates ScanerCodePresenter objects: get pulls the model and view from their providers for the
 * constructor, then pulls the error handler, Application, ImageLoader and AppManager and writes
 * them into fields through the presenter's members injector. Providers are held rather than
 * values, so each get call asks them all again; the four field values are not available inside the
 * constructor and are usable only after get returns. create and newInstance are static entry
 * points for building the factory or a bare presenter.
 */
package com.sy.module_code.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_code.mvp.contract.ScanerCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanerCodePresenter_Factory implements Factory<ScanerCodePresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the other four feed field
   * injection.
   */
  private final Provider<ScanerCodeContract.Model> modelProvider;

  private final Provider<ScanerCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ScanerCodePresenter_Factory(
      Provider<ScanerCodeContract.Model> modelProvider,
      Provider<ScanerCodeContract.View> rootViewProvider,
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
  public ScanerCodePresenter get() {
    // Field writes follow construction; a presenter built with newInstance alone keeps all four
    // injected fields null until they are written.
    ScanerCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ScanerCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScanerCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ScanerCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScanerCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ScanerCodePresenter_Factory create(
      Provider<ScanerCodeContract.Model> modelProvider,
      Provider<ScanerCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ScanerCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses the providers entirely and takes an already resolved model and view.
   */
  public static ScanerCodePresenter newInstance(
      ScanerCodeContract.Model model, ScanerCodeContract.View rootView) {
    return new ScanerCodePresenter(model, rootView);
  }
}
