/*
 * Builds WebTestHistoryPresenter objects for the dependency graph. Each get() call asks the model
 * and view providers for the constructor arguments, then fills four framework fields through the
 * static setters on WebTestHistoryPresenter_MembersInjector. The factory keeps only the six
 * providers and no presenter state, so one factory can build any number of presenters.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.WebTestHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTestHistoryPresenter_Factory implements Factory<WebTestHistoryPresenter> {
  // The model and view providers supply the constructor. The other four supply the fields that are
  // set after construction.
  private final Provider<WebTestHistoryContract.Model> modelProvider;

  private final Provider<WebTestHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebTestHistoryPresenter_Factory(
      Provider<WebTestHistoryContract.Model> modelProvider,
      Provider<WebTestHistoryContract.View> rootViewProvider,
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
  public WebTestHistoryPresenter get() {
    // Each call builds a new presenter. The constructor has to run first because the four setters
    // below write into the object it returns.
    WebTestHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WebTestHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebTestHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebTestHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebTestHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the six providers. None of them is asked for a value until get() runs.
  public static WebTestHistoryPresenter_Factory create(
      Provider<WebTestHistoryContract.Model> modelProvider,
      Provider<WebTestHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebTestHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs the constructor with no field injection, so the four framework fields on the result are
  // still unset.
  public static WebTestHistoryPresenter newInstance(WebTestHistoryContract.Model model,
      WebTestHistoryContract.View rootView) {
    return new WebTestHistoryPresenter(model, rootView);
  }
}
