/*
 * Builds NearbyPresenter instances for dependency injection. The model and view go through the
 * constructor, and then the error handler, application, image loader and app manager are set on
 * the presenter's fields through the static setters of NearbyPresenter_MembersInjector. The
 * factory holds only providers, so each get() asks every provider again and returns a new
 * presenter. Whether the objects inside are shared depends on those providers.
 */
package com.sy.module_nearby.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sy.module_nearby.mvp.contract.NearbyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearbyPresenter_Factory implements Factory<NearbyPresenter> {
  private final Provider<NearbyContract.Model> modelProvider;

  private final Provider<NearbyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NearbyPresenter_Factory(Provider<NearbyContract.Model> modelProvider,
      Provider<NearbyContract.View> rootViewProvider,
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
  public NearbyPresenter get() {
    // Construction must come first because the four field setters below need an existing instance.
    // The constructor takes only model and view, so the other fields stay unset until the next
    // four lines run.
    NearbyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NearbyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NearbyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NearbyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NearbyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static entry point that only stores the six providers. None of them is called until get().
  public static NearbyPresenter_Factory create(Provider<NearbyContract.Model> modelProvider,
      Provider<NearbyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NearbyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Creates a presenter from its constructor arguments alone, with no field injection. A caller
  // using this directly must set the four injected fields itself.
  public static NearbyPresenter newInstance(NearbyContract.Model model,
      NearbyContract.View rootView) {
    return new NearbyPresenter(model, rootView);
  }
}
