/*
 * Puts a presenter into a VersionInterceptorActivity through the MembersInjector contract. The
 * static create factory keeps the supplied provider, and injectMembers later pulls one presenter
 * from it and passes it on through KBaseActivity's injector rather than the BaseActivity one.
 */
package com.mivaza.module_interceptor.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.mivaza.module_interceptor.mvp.presenter.VersionInterceptorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VersionInterceptorActivity_MembersInjector implements MembersInjector<VersionInterceptorActivity> {
  private final Provider<VersionInterceptorPresenter> mPresenterProvider;

  public VersionInterceptorActivity_MembersInjector(
      Provider<VersionInterceptorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionInterceptorActivity> create(
      Provider<VersionInterceptorPresenter> mPresenterProvider) {
    return new VersionInterceptorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionInterceptorActivity instance) {
    // Each call to get() may return a new or a shared presenter, depending on how the provider is
    // scoped.
    KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
