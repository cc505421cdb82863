/*
 * Dagger members injector that fills the presenter of LegalLicenseAddFragment. create wraps a
 * presenter provider, and each injectMembers call hands the base fragment injector one presenter
 * from that provider.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.LegalLicenseAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalLicenseAddFragment_MembersInjector implements MembersInjector<LegalLicenseAddFragment> {
  private final Provider<LegalLicenseAddPresenter> mPresenterProvider;

  public LegalLicenseAddFragment_MembersInjector(Provider<LegalLicenseAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LegalLicenseAddFragment> create(
      Provider<LegalLicenseAddPresenter> mPresenterProvider) {
    return new LegalLicenseAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LegalLicenseAddFragment instance) {
    // The provider is asked on every injection, so whether fragments share one presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
