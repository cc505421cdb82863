/*
 * Fills the presenter of a WebTestHistoryActivity. The stored Provider is consulted each time
 * injectMembers runs, and the resulting WebTestHistoryPresenter is written through the base
 * activity's injector instead of being set directly here.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.WebTestHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebTestHistoryActivity_MembersInjector implements MembersInjector<WebTestHistoryActivity> {
  // Provider captured once at construction and read on every injection.
  private final Provider<WebTestHistoryPresenter> mPresenterProvider;

  public WebTestHistoryActivity_MembersInjector(
      Provider<WebTestHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebTestHistoryActivity> create(
      Provider<WebTestHistoryPresenter> mPresenterProvider) {
    // Equivalent to the constructor. It is offered so the component can obtain the injector
    // through a static call.
    return new WebTestHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebTestHistoryActivity instance) {
    // Each call fetches a presenter, so repeated injection of one activity overwrites the earlier
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
