/*
 * Supplies a CodeSynopsisPresenter to a CodeSynopsisActivity through Dagger's MembersInjector,
 * passing the actual field write to the shared BaseActivity injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.CodeSynopsisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeSynopsisActivity_MembersInjector implements MembersInjector<CodeSynopsisActivity> {
  private final Provider<CodeSynopsisPresenter> mPresenterProvider;

  public CodeSynopsisActivity_MembersInjector(Provider<CodeSynopsisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeSynopsisActivity> create(
      Provider<CodeSynopsisPresenter> mPresenterProvider) {
    return new CodeSynopsisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeSynopsisActivity instance) {
    // The provider is asked for an instance on each call; whether that instance is new depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
