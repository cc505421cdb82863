/*
 * Dagger members injector for LicenseDetailActivity. Built with a LicenseDetailPresenter provider,
 * it resolves a presenter on each injectMembers call and hands it to the base activity's injector
 * to set mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicenseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDetailActivity_MembersInjector
    implements MembersInjector<LicenseDetailActivity> {
  private final Provider<LicenseDetailPresenter> mPresenterProvider;

  public LicenseDetailActivity_MembersInjector(
      Provider<LicenseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseDetailActivity> create(
      Provider<LicenseDetailPresenter> mPresenterProvider) {
    return new LicenseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseDetailActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
