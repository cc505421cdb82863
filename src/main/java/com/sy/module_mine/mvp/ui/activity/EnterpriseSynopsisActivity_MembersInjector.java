/*
 * Supplies an EnterpriseSynopsisPresenter to an EnterpriseSynopsisActivity through Dagger's
 * MembersInjector, passing the actual field write to the shared BaseActivity injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.EnterpriseSynopsisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseSynopsisActivity_MembersInjector implements MembersInjector<EnterpriseSynopsisActivity> {
  private final Provider<EnterpriseSynopsisPresenter> mPresenterProvider;

  public EnterpriseSynopsisActivity_MembersInjector(
      Provider<EnterpriseSynopsisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseSynopsisActivity> create(
      Provider<EnterpriseSynopsisPresenter> mPresenterProvider) {
    return new EnterpriseSynopsisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseSynopsisActivity instance) {
    // The provider is asked for an instance each time injection runs, and its scope decides
    // whether the activity receives a new or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
