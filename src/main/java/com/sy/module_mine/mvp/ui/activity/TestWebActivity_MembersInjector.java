/*
 * Puts a TestWebPresenter into a TestWebActivity after the activity is constructed. create wraps
 * the Provider once, and each injectMembers call fetches a presenter and stores it through the
 * base activity's injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.TestWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestWebActivity_MembersInjector implements MembersInjector<TestWebActivity> {
  // Never reassigned, so every injection uses the same provider.
  private final Provider<TestWebPresenter> mPresenterProvider;

  public TestWebActivity_MembersInjector(Provider<TestWebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestWebActivity> create(
      Provider<TestWebPresenter> mPresenterProvider) {
    // Static factory for the component. It is the same as calling the constructor directly.
    return new TestWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestWebActivity instance) {
    // Delegates the field write to BaseActivity_MembersInjector, so the presenter lands in the
    // base class field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
