/*
 * Produces WorkQueryChildPresenter objects for the dependency graph. Each get() resolves the model
 * and view providers for the constructor, then resolves four framework providers and assigns the
 * results through WorkQueryChildPresenter_MembersInjector. Only the providers are stored, so the
 * same factory can build a presenter on every request without sharing state between them.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.WorkQueryChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkQueryChildPresenter_Factory implements Factory<WorkQueryChildPresenter> {
  // Supply the two constructor arguments.
  private final Provider<WorkQueryChildContract.Model> modelProvider;

  private final Provider<WorkQueryChildContract.View> rootViewProvider;

  // These four fill the presenter's @Inject fields once it exists.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkQueryChildPresenter_Factory(Provider<WorkQueryChildContract.Model> modelProvider,
      Provider<WorkQueryChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkQueryChildPresenter get() {
    // Builds a new presenter on every call. The constructor runs first and the four setters
    // follow, because each setter writes into the object the constructor returns.
    WorkQueryChildPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WorkQueryChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkQueryChildPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkQueryChildPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkQueryChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that only stores the six providers. Nothing is resolved until get().
  public static WorkQueryChildPresenter_Factory create(
      Provider<WorkQueryChildContract.Model> modelProvider,
      Provider<WorkQueryChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkQueryChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructor only, with no field injection. The error handler and the other framework fields
  // stay unset until the setters run.
  public static WorkQueryChildPresenter newInstance(WorkQueryChildContract.Model model,
      WorkQueryChildContract.View rootView) {
    return new WorkQueryChildPresenter(model, rootView);
  }
}
