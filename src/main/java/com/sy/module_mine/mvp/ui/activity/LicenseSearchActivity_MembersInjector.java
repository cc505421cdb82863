/*
 * Dagger MembersInjector for LicenseSearchActivity: it holds a provider of LicenseSearchPresenter
 * and, in injectMembers, takes one presenter from it and passes it to the BaseActivity helper that
 * fills mPresenter. create is a static factory equal to the constructor.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicenseSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseSearchActivity_MembersInjector implements MembersInjector<LicenseSearchActivity> {
  private final Provider<LicenseSearchPresenter> mPresenterProvider;

  public LicenseSearchActivity_MembersInjector(
      Provider<LicenseSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseSearchActivity> create(
      Provider<LicenseSearchPresenter> mPresenterProvider) {
    return new LicenseSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseSearchActivity instance) {
    // A fresh provider call on each injection; sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
