/*
 * Sets a SwitchVersionPresenter on a SwitchVersionActivity. injectMembers pulls one presenter from
 * the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter, the same
 * base injector that NewMatterActivity uses. The injector holds no other state.
 */
package com.mivaza.module_app.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivaza.module_app.mvp.presenter.SwitchVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchVersionActivity_MembersInjector implements MembersInjector<SwitchVersionActivity> {
  private final Provider<SwitchVersionPresenter> mPresenterProvider;

  public SwitchVersionActivity_MembersInjector(
      Provider<SwitchVersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SwitchVersionActivity> create(
      Provider<SwitchVersionPresenter> mPresenterProvider) {
    return new SwitchVersionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SwitchVersionActivity instance) {
    // The provider is queried again on every call, so injecting the same activity twice can assign
    // a different presenter if the provider is unscoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
