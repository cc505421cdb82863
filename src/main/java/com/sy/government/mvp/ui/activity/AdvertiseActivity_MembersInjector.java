/*
 * Gives AdvertiseActivity its presenter by taking one value from the provider and writing it into
 * the presenter field that BaseActivity declares.
 */
package com.sy.government.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.government.mvp.presenter.AdvertisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertiseActivity_MembersInjector implements MembersInjector<AdvertiseActivity> {
  private final Provider<AdvertisePresenter> mPresenterProvider;

  public AdvertiseActivity_MembersInjector(Provider<AdvertisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertiseActivity> create(
      Provider<AdvertisePresenter> mPresenterProvider) {
    return new AdvertiseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertiseActivity instance) {
    // The presenter field belongs to BaseActivity, so its own setter is used; a new provider value
    // is read on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
