/*
 * Supplies AuthenticationContract.Model to Dagger: each get() takes an AuthenticationModel from
 * the stored provider and passes it through the module's provideAuthenticationModel method, which
 * must not return null.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AuthenticationContract;
import com.sy.module_mine.mvp.model.AuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthenticationModelFactory implements Factory<AuthenticationContract.Model> {
  private final AuthenticationModule module;

  private final Provider<AuthenticationModel> modelProvider;

  public AuthenticationModule_ProvideAuthenticationModelFactory(AuthenticationModule module,
      Provider<AuthenticationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The model is fetched from the provider on each call, not cached here, so any sharing of
  // instances comes from that provider's scope.
  @Override
  public AuthenticationContract.Model get() {
    return provideAuthenticationModel(module, modelProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationModelFactory create(
      AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {
    return new AuthenticationModule_ProvideAuthenticationModelFactory(module, modelProvider);
  }

  public static AuthenticationContract.Model provideAuthenticationModel(AuthenticationModule instance,
      AuthenticationModel model) {
    // If the module method returns null, this throws NullPointerException with the given message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.provideAuthenticationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
