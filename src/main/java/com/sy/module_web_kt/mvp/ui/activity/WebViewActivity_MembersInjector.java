/*
 * Gives a WebViewActivity its presenter by pulling one WebViewPresenter from mPresenterProvider
 * and storing it through BaseActivity_MembersInjector's mPresenter setter.
 */
package com.sy.module_web_kt.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_web_kt.mvp.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * userActivity Presenter 注入框架
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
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
    // Each call requests a new value from the provider, so repeated injection replaces the stored
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
