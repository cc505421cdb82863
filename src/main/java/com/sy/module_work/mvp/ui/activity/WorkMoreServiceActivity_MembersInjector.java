/*
 * Assigns WorkMoreServiceActivity's presenter: each injectMembers call fetches a
 * WorkMoreServicePresenter from mPresenterProvider. It passes that presenter, with the instance,
 * to BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the
 * constructor, and the provider is held unchanged in a final field.
 */
package com.sy.module_work.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_work.mvp.presenter.WorkMoreServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkMoreServiceActivity_MembersInjector implements MembersInjector<WorkMoreServiceActivity> {
  private final Provider<WorkMoreServicePresenter> mPresenterProvider;

  public WorkMoreServiceActivity_MembersInjector(
      Provider<WorkMoreServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkMoreServiceActivity> create(
      Provider<WorkMoreServicePresenter> mPresenterProvider) {
    return new WorkMoreServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkMoreServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
