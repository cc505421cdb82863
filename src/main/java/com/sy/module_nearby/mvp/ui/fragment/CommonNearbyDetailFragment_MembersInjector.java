/*
 * Supplies a CommonNearbyDetailFragment with its presenter. The injector keeps a Provider rather
 * than a presenter instance, and each injectMembers call asks that provider for a presenter and
 * passes it to BaseFragment_MembersInjector, which sets the field declared on the base fragment.
 */
package com.sy.module_nearby.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_nearby.mvp.presenter.CommonNearbyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonNearbyDetailFragment_MembersInjector implements MembersInjector<CommonNearbyDetailFragment> {
  private final Provider<CommonNearbyDetailPresenter> mPresenterProvider;

  public CommonNearbyDetailFragment_MembersInjector(
      Provider<CommonNearbyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the Dagger component; it has the same effect as calling the
   * constructor.
   */
  public static MembersInjector<CommonNearbyDetailFragment> create(
      Provider<CommonNearbyDetailPresenter> mPresenterProvider) {
    return new CommonNearbyDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonNearbyDetailFragment instance) {
    // The presenter is resolved at injection time, once per call, not when this injector is
    // created.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
