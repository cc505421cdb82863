/*
 * Supplies an EnterpriseCodePresenter to an EnterpriseCodeActivity through Dagger's
 * MembersInjector, passing the actual field write to the shared BaseActivity injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.EnterpriseCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseCodeActivity_MembersInjector implements MembersInjector<EnterpriseCodeActivity> {
  private final Provider<EnterpriseCodePresenter> mPresenterProvider;

  public EnterpriseCodeActivity_MembersInjector(
      Provider<EnterpriseCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseCodeActivity> create(
      Provider<EnterpriseCodePresenter> mPresenterProvider) {
    return new EnterpriseCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseCodeActivity instance) {
    // The provider is asked for an instance on each injection; its scope decides whether the
    // presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
