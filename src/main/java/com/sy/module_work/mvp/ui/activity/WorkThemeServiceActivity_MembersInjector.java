/*
 * Fills WorkThemeServiceActivity's presenter field: injectMembers obtains one
 * WorkThemeServicePresenter from mPresenterProvider per call. It passes that presenter, along with
 * the instance, to BaseActivity_MembersInjector.injectMPresenter. create returns a new injector
 * around the same provider, just as the constructor does.
 */
package com.sy.module_work.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_work.mvp.presenter.WorkThemeServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkThemeServiceActivity_MembersInjector implements MembersInjector<WorkThemeServiceActivity> {
  private final Provider<WorkThemeServicePresenter> mPresenterProvider;

  public WorkThemeServiceActivity_MembersInjector(
      Provider<WorkThemeServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkThemeServiceActivity> create(
      Provider<WorkThemeServicePresenter> mPresenterProvider) {
    return new WorkThemeServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkThemeServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
