/*
 * Supplies LiveMoreServiceActivity with its presenter. It holds a presenter provider, and each
 * injectMembers call takes a presenter from it and stores it through the base activity's injector.
 */
package com.sy.moudule_live.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.moudule_live.mvp.presenter.LiveMoreServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreServiceActivity_MembersInjector implements MembersInjector<LiveMoreServiceActivity> {
  private final Provider<LiveMoreServicePresenter> mPresenterProvider;

  public LiveMoreServiceActivity_MembersInjector(Provider<LiveMoreServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveMoreServiceActivity> create(
      Provider<LiveMoreServicePresenter> mPresenterProvider) {
    return new LiveMoreServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveMoreServiceActivity instance) {
    // The presenter field belongs to BaseActivity, so its own injector helper sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
