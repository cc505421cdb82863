/*
 * Sets the presenter on a NearbyActivity after it is constructed. injectMembers pulls one
 * presenter from its provider and passes it to BaseActivity_MembersInjector, which assigns it to
 * the base class field. Each call asks the provider again and overwrites any presenter set before.
 */
package com.sy.module_nearby.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_nearby.mvp.presenter.NearbyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearbyActivity_MembersInjector implements MembersInjector<NearbyActivity> {
  private final Provider<NearbyPresenter> mPresenterProvider;

  public NearbyActivity_MembersInjector(Provider<NearbyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearbyActivity> create(Provider<NearbyPresenter> mPresenterProvider) {
    return new NearbyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
