/*
 * Dagger members injector for NewsMainActivity. It keeps a provider of NewsMainPresenter, and on
 * each injectMembers call it takes a presenter from that provider and stores it in the activity
 * through the BaseActivity presenter injection helper; create is a static factory that does the
 * same as the constructor.
 */
package com.sy.module_news.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_news.mvp.presenter.NewsMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMainActivity_MembersInjector implements MembersInjector<NewsMainActivity> {
  private final Provider<NewsMainPresenter> mPresenterProvider;

  public NewsMainActivity_MembersInjector(Provider<NewsMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsMainActivity> create(
      Provider<NewsMainPresenter> mPresenterProvider) {
    return new NewsMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
