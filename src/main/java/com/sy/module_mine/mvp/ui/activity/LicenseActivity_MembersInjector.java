/*
 * Dagger members injector for LicenseActivity. create wraps a LicensePresenter provider; each
 * injectMembers call takes one presenter from it and hands it to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.LicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicenseActivity_MembersInjector implements MembersInjector<LicenseActivity> {
  private final Provider<LicensePresenter> mPresenterProvider;

  public LicenseActivity_MembersInjector(Provider<LicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LicenseActivity> create(
      Provider<LicensePresenter> mPresenterProvider) {
    return new LicenseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LicenseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
