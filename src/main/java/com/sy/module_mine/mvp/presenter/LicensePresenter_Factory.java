/*
 * Creates LicensePresenter instances. get() builds the presenter from the model and view
 * providers, then fills its four fields through LicensePresenter_MembersInjector in a fixed order.
 * Every call to get() asks every provider again, so whether two presenters share a dependency
 * depends only on the scope of that provider.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.LicenseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider field is final and is set only once, in the constructor.
 */
public final class LicensePresenter_Factory implements Factory<LicensePresenter> {
  private final Provider<LicenseContract.Model> modelProvider;

  private final Provider<LicenseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LicensePresenter_Factory(
      Provider<LicenseContract.Model> modelProvider,
      Provider<LicenseContract.View> rootViewProvider,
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
  public LicensePresenter get() {
    // Construction has to come before the field assignments, because the injectors need an
    // existing instance to write into.
    LicensePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are set one after another on the new instance, before it is returned to the
    // caller.
    LicensePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LicensePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LicensePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LicensePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and passes the six providers through unchanged.
   */
  public static LicensePresenter_Factory create(
      Provider<LicenseContract.Model> modelProvider,
      Provider<LicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LicensePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor only; a presenter made this way has all four injected fields left null
   * until something sets them.
   */
  public static LicensePresenter newInstance(
      LicenseContract.Model model, LicenseContract.View rootView) {
    return new LicensePresenter(model, rootView);
  }
}
