/*
 * Gives a VerifyIdentityActivity its presenter. The component builds this injector with a
 * Provider, and injectMembers fetches one VerifyIdentityPresenter and passes it to the base
 * activity's injector, which owns the field.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.VerifyIdentityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyIdentityActivity_MembersInjector implements MembersInjector<VerifyIdentityActivity> {
  // Final reference, so one injector always injects from the same provider.
  private final Provider<VerifyIdentityPresenter> mPresenterProvider;

  public VerifyIdentityActivity_MembersInjector(
      Provider<VerifyIdentityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyIdentityActivity> create(
      Provider<VerifyIdentityPresenter> mPresenterProvider) {
    return new VerifyIdentityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyIdentityActivity instance) {
    // Runs after construction. The presenter is therefore not available to the activity's
    // constructor, only to code that runs later.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
