/*
 * Dagger members injector for LicenseAddActivity. It holds a LicenseAddPresenter provider and, on
 * each injectMembers call, takes a presenter from it and stores it through the base activity's
 * injector as mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicenseAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseAddActivity_MembersInjector implements MembersInjector<LicenseAddActivity> {
  private final Provider<LicenseAddPresenter> mPresenterProvider;

  public LicenseAddActivity_MembersInjector(Provider<LicenseAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseAddActivity> create(
      Provider<LicenseAddPresenter> mPresenterProvider) {
    return new LicenseAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseAddActivity instance) {
    // The provider is queried on every call, so its scope decides whether injected activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
