/*
 * Dagger MembersInjector for LicenseShowActivity: it stores a provider of LicenseShowPresenter
 * and, in injectMembers, gets one presenter from it and hands it to the BaseActivity helper that
 * sets mPresenter. The static create method matches the constructor.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicenseShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseShowActivity_MembersInjector implements MembersInjector<LicenseShowActivity> {
  private final Provider<LicenseShowPresenter> mPresenterProvider;

  public LicenseShowActivity_MembersInjector(
      Provider<LicenseShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseShowActivity> create(
      Provider<LicenseShowPresenter> mPresenterProvider) {
    return new LicenseShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseShowActivity instance) {
    // The provider is queried on each injection, so its scope decides whether presenters are
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
