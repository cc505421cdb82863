/*
 * Supplies the activity's presenter: injectMembers asks mPresenterProvider for an instance and
 * passes it to BaseActivity_MembersInjector.injectMPresenter together with the activity. The
 * static create method is equivalent to the constructor. Each injectMembers call calls get()
 * again, and whether that yields a new presenter depends on the provider.
 */
package com.sy.module_work.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_work.mvp.presenter.DepartmentAndDistrictServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentAndDistrictServiceActivity_MembersInjector implements MembersInjector<DepartmentAndDistrictServiceActivity> {
  private final Provider<DepartmentAndDistrictServicePresenter> mPresenterProvider;

  public DepartmentAndDistrictServiceActivity_MembersInjector(
      Provider<DepartmentAndDistrictServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepartmentAndDistrictServiceActivity> create(
      Provider<DepartmentAndDistrictServicePresenter> mPresenterProvider) {
    return new DepartmentAndDistrictServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepartmentAndDistrictServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
