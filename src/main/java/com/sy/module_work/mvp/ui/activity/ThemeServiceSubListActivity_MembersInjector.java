/*
 * Wires the list screen's presenter: injectMembers pulls a ThemeServiceSubListPresenter from
 * mPresenterProvider and hands it to BaseActivity_MembersInjector.injectMPresenter for the
 * activity instance. The static create method builds the same injector as the constructor. The
 * provider is read only when injection runs, not when the injector is built.
 */
package com.sy.module_work.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_work.mvp.presenter.ThemeServiceSubListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeServiceSubListActivity_MembersInjector implements MembersInjector<ThemeServiceSubListActivity> {
  private final Provider<ThemeServiceSubListPresenter> mPresenterProvider;

  public ThemeServiceSubListActivity_MembersInjector(
      Provider<ThemeServiceSubListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ThemeServiceSubListActivity> create(
      Provider<ThemeServiceSubListPresenter> mPresenterProvider) {
    return new ThemeServiceSubListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ThemeServiceSubListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
