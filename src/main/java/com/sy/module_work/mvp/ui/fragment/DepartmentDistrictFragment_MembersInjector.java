/*
 * Injects a DepartmentDistrictPresenter into a DepartmentDistrictFragment. It keeps a presenter
 * provider given to the constructor or to the static create shorthand. Each injectMembers call
 * takes a presenter from that provider and stores it in the fragment's presenter field through the
 * base fragment injector.
 */
package com.sy.module_work.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_work.mvp.presenter.DepartmentDistrictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentDistrictFragment_MembersInjector implements MembersInjector<DepartmentDistrictFragment> {
  private final Provider<DepartmentDistrictPresenter> mPresenterProvider;

  public DepartmentDistrictFragment_MembersInjector(
      Provider<DepartmentDistrictPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartmentDistrictFragment> create(
      Provider<DepartmentDistrictPresenter> mPresenterProvider) {
    return new DepartmentDistrictFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartmentDistrictFragment instance) {
    // The provider decides whether each call yields a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
