/*
 * Injects an UnbindAuthPresenter into an UnbindAuthActivity. The component creates this injector
 * through create and later calls injectMembers, which asks the provider for a presenter and writes
 * it through the base activity's injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.UnbindAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnbindAuthActivity_MembersInjector implements MembersInjector<UnbindAuthActivity> {
  // Provider held for the life of the injector and read once per injection.
  private final Provider<UnbindAuthPresenter> mPresenterProvider;

  public UnbindAuthActivity_MembersInjector(Provider<UnbindAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnbindAuthActivity> create(
      Provider<UnbindAuthPresenter> mPresenterProvider) {
    return new UnbindAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindAuthActivity instance) {
    // A presenter is fetched on each call. Injecting the same activity twice replaces its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
