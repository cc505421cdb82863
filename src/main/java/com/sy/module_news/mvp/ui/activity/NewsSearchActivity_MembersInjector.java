/*
 * Dagger members injector for NewsSearchActivity. It keeps a provider of NewsSearchPresenter, and
 * each injectMembers call takes a presenter from it and stores that presenter in the activity
 * through the BaseActivity injection helper; the static create method builds the injector in the
 * same way as the constructor.
 */
package com.sy.module_news.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_news.mvp.presenter.NewsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSearchActivity_MembersInjector implements MembersInjector<NewsSearchActivity> {
  private final Provider<NewsSearchPresenter> mPresenterProvider;

  public NewsSearchActivity_MembersInjector(Provider<NewsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsSearchActivity> create(
      Provider<NewsSearchPresenter> mPresenterProvider) {
    return new NewsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
