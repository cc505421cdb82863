/*
 * Supplies a CityCodeChildFragment with its presenter: the injector keeps a presenter provider,
 * and each injectMembers call asks that provider for a presenter and passes it, with the fragment,
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.mivaza.module_city_code.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.mivaza.module_city_code.mvp.presenter.CityCodeChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityCodeChildFragment_MembersInjector implements MembersInjector<CityCodeChildFragment> {
  private final Provider<CityCodeChildPresenter> mPresenterProvider;

  public CityCodeChildFragment_MembersInjector(Provider<CityCodeChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityCodeChildFragment> create(
      Provider<CityCodeChildPresenter> mPresenterProvider) {
    return new CityCodeChildFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * The presenter is set through the base-fragment injector, and no other field of the fragment is
   * touched here.
   */
  @Override
  public void injectMembers(CityCodeChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
