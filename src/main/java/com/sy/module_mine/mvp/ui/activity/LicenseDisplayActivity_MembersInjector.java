/*
 * Dagger MembersInjector for LicenseDisplayActivity: it keeps a provider of
 * LicenseDisplayPresenter and, in injectMembers, gets one presenter from it and passes it to the
 * BaseActivity helper that sets mPresenter. The static create method does the same as the
 * constructor.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicenseDisplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDisplayActivity_MembersInjector implements MembersInjector<LicenseDisplayActivity> {
  private final Provider<LicenseDisplayPresenter> mPresenterProvider;

  public LicenseDisplayActivity_MembersInjector(
      Provider<LicenseDisplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseDisplayActivity> create(
      Provider<LicenseDisplayPresenter> mPresenterProvider) {
    return new LicenseDisplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseDisplayActivity instance) {
    // The provider is asked on every call, so whether presenters are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
