/*
 * Builds a CodeSelectorPresenter from six Providers. get() first calls the constructor with the
 * model and view. It then assigns the error handler, application, image loader and app manager
 * through CodeSelectorPresenter_MembersInjector's static setters. Because those four fields are
 * set only after construction, they are still null inside the constructor and must not be used
 * there. Each get() call builds a new presenter and asks every Provider again.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.CodeSelectorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class CodeSelectorPresenter_Factory implements Factory<CodeSelectorPresenter> {
  private final Provider<CodeSelectorContract.Model> modelProvider;

  private final Provider<CodeSelectorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CodeSelectorPresenter_Factory(
      Provider<CodeSelectorContract.Model> modelProvider,
      Provider<CodeSelectorContract.View> rootViewProvider,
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
  public CodeSelectorPresenter get() {
    // The instance must exist before its fields can be assigned, so construction with model and
    // view comes first.
    CodeSelectorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CodeSelectorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CodeSelectorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CodeSelectorPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CodeSelectorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six Providers; none of them is asked for a value until get() runs.
   */
  public static CodeSelectorPresenter_Factory create(
      Provider<CodeSelectorContract.Model> modelProvider,
      Provider<CodeSelectorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CodeSelectorPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter made here has only its model and view; the four injected fields stay null until
   * they are assigned separately.
   */
  public static CodeSelectorPresenter newInstance(CodeSelectorContract.Model model,
      CodeSelectorContract.View rootView) {
    return new CodeSelectorPresenter(model, rootView);
  }
}
