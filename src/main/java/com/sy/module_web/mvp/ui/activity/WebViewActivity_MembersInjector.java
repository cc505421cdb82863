/*
 * Gives a WebViewActivity its presenter for Dagger: the Provider passed to create is asked for one
 * presenter per injectMembers call, and BaseActivity's injector stores it in the activity's
 * mPresenter.
 */
package com.sy.module_web.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_web.mvp.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Source of presenters; its scope decides whether repeated injections share one instance.
   */
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
