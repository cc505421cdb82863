/*
 * Supplies a TangramActivity with its presenter. On each injectMembers call the stored provider is
 * asked for a TangramPresenter, which the base activity's injector stores in the inherited field.
 */
package com.sy.module_tangram.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_tangram.mvp.presenter.TangramPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangramActivity_MembersInjector implements MembersInjector<TangramActivity> {
  private final Provider<TangramPresenter> mPresenterProvider;

  public TangramActivity_MembersInjector(Provider<TangramPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangramActivity> create(
      Provider<TangramPresenter> mPresenterProvider) {
    return new TangramActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangramActivity instance) {
    // The provider is consulted on every injection, not cached here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
