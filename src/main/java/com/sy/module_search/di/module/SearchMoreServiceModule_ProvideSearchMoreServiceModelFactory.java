/*
 * Supplies SearchMoreServiceContract.Model by first getting a SearchMoreServiceModel from its
 * provider and then passing it to the module's provideSearchMoreServiceModel method. The static
 * method makes the actual call, so get and any direct caller share the same null check. That check
 * rejects a null result.
 */
package com.sy.module_search.di.module;

import com.sy.module_search.mvp.contract.SearchMoreServiceContract;
import com.sy.module_search.mvp.model.SearchMoreServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMoreServiceModule_ProvideSearchMoreServiceModelFactory implements Factory<SearchMoreServiceContract.Model> {
  private final SearchMoreServiceModule module;

  private final Provider<SearchMoreServiceModel> modelProvider;

  public SearchMoreServiceModule_ProvideSearchMoreServiceModelFactory(SearchMoreServiceModule module,
      Provider<SearchMoreServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchMoreServiceContract.Model get() {
    // Asks modelProvider for a model on every get. Whether the same model comes back each time
    // depends on that provider.
    return provideSearchMoreServiceModel(module, modelProvider.get());
  }

  public static SearchMoreServiceModule_ProvideSearchMoreServiceModelFactory create(
      SearchMoreServiceModule module, Provider<SearchMoreServiceModel> modelProvider) {
    return new SearchMoreServiceModule_ProvideSearchMoreServiceModelFactory(module, modelProvider);
  }

  public static SearchMoreServiceContract.Model provideSearchMoreServiceModel(
      SearchMoreServiceModule instance, SearchMoreServiceModel model) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSearchMoreServiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
