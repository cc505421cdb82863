/*
 * Supplies CodeSelectorActivity with its presenter through a dagger MembersInjector. Each
 * injectMembers call gets a CodeSelectorPresenter from the stored Provider and passes it to the
 * base activity's presenter injection.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.CodeSelectorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeSelectorActivity_MembersInjector implements MembersInjector<CodeSelectorActivity> {
  private final Provider<CodeSelectorPresenter> mPresenterProvider;

  public CodeSelectorActivity_MembersInjector(Provider<CodeSelectorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeSelectorActivity> create(
      Provider<CodeSelectorPresenter> mPresenterProvider) {
    return new CodeSelectorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeSelectorActivity instance) {
    // get runs once per injection, so whether the presenter is shared is decided by the Provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
