/*
 * Supplies a CodeTypePresenter to a CodeTypeActivity through Dagger's MembersInjector, passing the
 * field write to the shared BaseActivity injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.CodeTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeTypeActivity_MembersInjector implements MembersInjector<CodeTypeActivity> {
  private final Provider<CodeTypePresenter> mPresenterProvider;

  public CodeTypeActivity_MembersInjector(Provider<CodeTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeTypeActivity> create(
      Provider<CodeTypePresenter> mPresenterProvider) {
    return new CodeTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeTypeActivity instance) {
    // The provider is asked for an instance on each call, and its scope decides whether that
    // presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
