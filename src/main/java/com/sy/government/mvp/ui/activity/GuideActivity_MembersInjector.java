/*
 * Gives GuideActivity its presenter by writing one provider value into the presenter field
 * declared on BaseActivity.
 */
package com.sy.government.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.government.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Takes a fresh value from the provider on each call and assigns it through BaseActivity's
    // setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
