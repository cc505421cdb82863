/*
 * Supplies a HistoryActivity with its presenter from the stored provider. Unlike the other
 * injectors here, it assigns mPresenter through KBaseActivity_MembersInjector rather than
 * BaseActivity_MembersInjector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // One presenter is taken from the provider for each injection.
    KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
