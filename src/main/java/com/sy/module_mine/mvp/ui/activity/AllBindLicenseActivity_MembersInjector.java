/*
 * Dagger members injector for AllBindLicenseActivity: create wraps a presenter provider, and
 * injectMembers draws a presenter from it and hands it to the BaseActivity injector, which sets it
 * on the activity.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.AllBindLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBindLicenseActivity_MembersInjector implements MembersInjector<AllBindLicenseActivity> {
  private final Provider<AllBindLicensePresenter> mPresenterProvider;

  public AllBindLicenseActivity_MembersInjector(
      Provider<AllBindLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBindLicenseActivity> create(
      Provider<AllBindLicensePresenter> mPresenterProvider) {
    return new AllBindLicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBindLicenseActivity instance) {
    // The provider is asked on every call, so whether each injection gets a new presenter depends
    // on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
