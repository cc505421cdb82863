/*
 * Sets a TangramPresenter on a TangramFragment. injectMembers takes one presenter from the stored
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter. Unlike the two
 * lazy-load fragments, this injector carries no Unused provider and sets only the presenter.
 */
package com.mivaza.module_app.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivaza.module_app.mvp.presenter.TangramPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangramFragment_MembersInjector implements MembersInjector<TangramFragment> {
  private final Provider<TangramPresenter> mPresenterProvider;

  public TangramFragment_MembersInjector(Provider<TangramPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangramFragment> create(
      Provider<TangramPresenter> mPresenterProvider) {
    return new TangramFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangramFragment instance) {
    // Runs against a fragment that already exists, and queries the provider once for each call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
