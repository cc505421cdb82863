/*
 * Creates WorkInfoPresenter objects on request. Each get() resolves the model and view providers
 * for the constructor, then resolves four more providers and assigns the results through
 * WorkInfoPresenter_MembersInjector. The factory holds only the providers, so it can be reused to
 * build any number of presenters.
 */
package com.sy.module_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_mine.mvp.contract.WorkInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkInfoPresenter_Factory implements Factory<WorkInfoPresenter> {
  // Supply the two constructor arguments.
  private final Provider<WorkInfoContract.Model> modelProvider;

  private final Provider<WorkInfoContract.View> rootViewProvider;

  // These four fill the presenter's @Inject fields after construction, in the order get() uses.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkInfoPresenter_Factory(Provider<WorkInfoContract.Model> modelProvider,
      Provider<WorkInfoContract.View> rootViewProvider,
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
  public WorkInfoPresenter get() {
    // Each call builds a new presenter. Field assignment has to follow the constructor, because
    // the setters need the object it returns.
    WorkInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WorkInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the providers. No provider is asked for a value until get() runs.
  public static WorkInfoPresenter_Factory create(
      Provider<WorkInfoContract.Model> modelProvider,
      Provider<WorkInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WorkInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs the constructor alone. The error handler, application, image loader and app manager
  // fields stay unset on the result.
  public static WorkInfoPresenter newInstance(WorkInfoContract.Model model,
      WorkInfoContract.View rootView) {
    return new WorkInfoPresenter(model, rootView);
  }
}
