/*
 * Supplies SearchMoreServiceContract.View by delegating to the module's
 * provideSearchMoreServiceView method, which takes no arguments. The view it returns is therefore
 * fixed by the module instance this factory was created with.
 */
package com.sy.module_search.di.module;

import com.sy.module_search.mvp.contract.SearchMoreServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchMoreServiceModule_ProvideSearchMoreServiceViewFactory implements Factory<SearchMoreServiceContract.View> {
  private final SearchMoreServiceModule module;

  public SearchMoreServiceModule_ProvideSearchMoreServiceViewFactory(
      SearchMoreServiceModule module) {
    this.module = module;
  }

  @Override
  public SearchMoreServiceContract.View get() {
    return provideSearchMoreServiceView(module);
  }

  public static SearchMoreServiceModule_ProvideSearchMoreServiceViewFactory create(
      SearchMoreServiceModule module) {
    return new SearchMoreServiceModule_ProvideSearchMoreServiceViewFactory(module);
  }

  public static SearchMoreServiceContract.View provideSearchMoreServiceView(
      SearchMoreServiceModule instance) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // object that asked for the view.
    return Preconditions.checkNotNull(instance.provideSearchMoreServiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
