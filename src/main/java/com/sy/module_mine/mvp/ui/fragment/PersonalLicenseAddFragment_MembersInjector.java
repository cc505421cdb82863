/*
 * Dagger members injector for PersonalLicenseAddFragment. It holds a Provider of
 * PersonalLicenseAddPresenter, and each injectMembers call takes one presenter from it and assigns
 * it to the fragment's mPresenter through BaseFragment_MembersInjector. The static create method
 * only wraps the constructor.
 */
package com.sy.module_mine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_mine.mvp.presenter.PersonalLicenseAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalLicenseAddFragment_MembersInjector implements MembersInjector<PersonalLicenseAddFragment> {
  private final Provider<PersonalLicenseAddPresenter> mPresenterProvider;

  public PersonalLicenseAddFragment_MembersInjector(
      Provider<PersonalLicenseAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalLicenseAddFragment> create(
      Provider<PersonalLicenseAddPresenter> mPresenterProvider) {
    return new PersonalLicenseAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalLicenseAddFragment instance) {
    // The presenter is fetched from the provider at injection time, not when the injector is
    // built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
