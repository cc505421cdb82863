/*
 * Builds a ChooseMaterialPresenter in two steps. The constructor first receives the model and view
 * from their providers. Then the four injected fields are filled through the static setters of
 * ChooseMaterialPresenter_MembersInjector. All six providers are captured once here and read again
 * on every get(), so each call yields a new presenter with freshly fetched dependencies.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.ChooseMaterialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseMaterialPresenter_Factory
    implements Factory<ChooseMaterialPresenter> {
  private final Provider<ChooseMaterialContract.Model> modelProvider;

  private final Provider<ChooseMaterialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseMaterialPresenter_Factory(
      Provider<ChooseMaterialContract.Model> modelProvider,
      Provider<ChooseMaterialContract.View> rootViewProvider,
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

  /**
   * Order matters: the fields can be set only after newInstance returns, and until the four setter
   * calls below finish, the presenter's error handler, application, image loader and app manager
   * are still null.
   */
  @Override
  public ChooseMaterialPresenter get() {
    ChooseMaterialPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ChooseMaterialPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ChooseMaterialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseMaterialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseMaterialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them. Nothing is built until get(), so a null
   * provider only shows up there as a NullPointerException.
   */
  public static ChooseMaterialPresenter_Factory create(
      Provider<ChooseMaterialContract.Model> modelProvider,
      Provider<ChooseMaterialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseMaterialPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone and sets none of the injected fields, so a caller using it directly
   * must fill all four before calling getData. Otherwise its subscriber receives a null error
   * handler.
   */
  public static ChooseMaterialPresenter newInstance(
      ChooseMaterialContract.Model model, ChooseMaterialContract.View rootView) {
    return new ChooseMaterialPresenter(model, rootView);
  }
}
