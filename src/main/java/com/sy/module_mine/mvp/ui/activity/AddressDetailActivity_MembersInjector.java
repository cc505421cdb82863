/*
 * Dagger members injector for AddressDetailActivity: create wraps a presenter provider, and
 * injectMembers draws a presenter from it and sets it on the activity through the BaseActivity
 * injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.AddressDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailActivity_MembersInjector implements MembersInjector<AddressDetailActivity> {
  private final Provider<AddressDetailPresenter> mPresenterProvider;

  public AddressDetailActivity_MembersInjector(Provider<AddressDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressDetailActivity> create(
      Provider<AddressDetailPresenter> mPresenterProvider) {
    return new AddressDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressDetailActivity instance) {
    // The provider is asked again on every injection, so whether each call gets a new presenter
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
