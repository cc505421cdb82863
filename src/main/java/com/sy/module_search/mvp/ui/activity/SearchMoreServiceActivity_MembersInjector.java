/*
 * Dagger members injector for SearchMoreServiceActivity: each injectMembers call asks the held
 * provider for a presenter and hands it, with the activity, to the base-activity injector's static
 * setter, which fills the presenter field.
 */
package com.sy.module_search.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.sy.module_search.mvp.presenter.SearchMoreServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchMoreServiceActivity_MembersInjector implements MembersInjector<SearchMoreServiceActivity> {
  private final Provider<SearchMoreServicePresenter> mPresenterProvider;

  public SearchMoreServiceActivity_MembersInjector(
      Provider<SearchMoreServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMoreServiceActivity> create(
      Provider<SearchMoreServicePresenter> mPresenterProvider) {
    return new SearchMoreServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMoreServiceActivity instance) {
    // The presenter is fetched here, at injection time, not when the injector is built, so the
    // provider is consulted once per injected activity.
    KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
