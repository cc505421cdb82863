/*
 * Supplies AuthenticationContract.View by calling the module's no-argument
 * provideAuthenticationView method on each get(); the module is its only dependency.
 */
package com.sy.module_mine.di.module;

import com.sy.module_mine.mvp.contract.AuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvideAuthenticationViewFactory implements Factory<AuthenticationContract.View> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationViewFactory(AuthenticationModule module) {
    this.module = module;
  }

  // Nothing is cached here, so every call goes back to the module.
  @Override
  public AuthenticationContract.View get() {
    return provideAuthenticationView(module);
  }

  public static AuthenticationModule_ProvideAuthenticationViewFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthenticationViewFactory(module);
  }

  public static AuthenticationContract.View provideAuthenticationView(AuthenticationModule instance) {
    // A null from the module throws NullPointerException with this message, so a missing view
    // fails at injection time.
    return Preconditions.checkNotNull(instance.provideAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
