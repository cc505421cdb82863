/*
 * Supplies a BridgeWebviewActivity with its presenter for Dagger: create wraps a presenter
 * Provider, and injectMembers takes one presenter from it and stores it in the activity's
 * mPresenter through BaseActivity's injector.
 */
package com.sy.module_web.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_web.mvp.presenter.BridgeWebviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BridgeWebviewActivity_MembersInjector implements MembersInjector<BridgeWebviewActivity> {
  private final Provider<BridgeWebviewPresenter> mPresenterProvider;

  public BridgeWebviewActivity_MembersInjector(Provider<BridgeWebviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BridgeWebviewActivity> create(
      Provider<BridgeWebviewPresenter> mPresenterProvider) {
    return new BridgeWebviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BridgeWebviewActivity instance) {
    // Each call asks the provider again, so whether the presenter is new or shared follows the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
