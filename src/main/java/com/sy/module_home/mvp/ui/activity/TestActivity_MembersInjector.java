/*
 * Dagger members injector for TestActivity. create and the constructor keep a TestPresenter
 * provider. Each injectMembers call asks the provider for a presenter and hands it to the base
 * activity injector, which fills the activity's mPresenter field.
 */
package com.sy.module_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_home.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestActivity_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // The provider is called once per injection, so whether activities share a presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
