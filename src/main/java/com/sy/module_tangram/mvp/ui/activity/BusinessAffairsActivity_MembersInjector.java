/*
 * Supplies a BusinessAffairsActivity with its presenter. On each injectMembers call the stored
 * provider is asked for a BusinessAffairsPresenter, and the value is written through the base
 * activity's injector into the presenter field declared in BaseActivity.
 */
package com.sy.module_tangram.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_tangram.mvp.presenter.BusinessAffairsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessAffairsActivity_MembersInjector implements MembersInjector<BusinessAffairsActivity> {
  private final Provider<BusinessAffairsPresenter> mPresenterProvider;

  public BusinessAffairsActivity_MembersInjector(
      Provider<BusinessAffairsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessAffairsActivity> create(
      Provider<BusinessAffairsPresenter> mPresenterProvider) {
    return new BusinessAffairsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessAffairsActivity instance) {
    // get() runs on every call, so whether repeated injections share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
