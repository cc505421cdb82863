/*
 * Provides the presenter for a WorkQueryActivity. create wraps the Provider, and injectMembers
 * takes a WorkQueryPresenter from it and stores it via the base activity's injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.WorkQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkQueryActivity_MembersInjector implements MembersInjector<WorkQueryActivity> {
  private final Provider<WorkQueryPresenter> mPresenterProvider;

  public WorkQueryActivity_MembersInjector(Provider<WorkQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkQueryActivity> create(
      Provider<WorkQueryPresenter> mPresenterProvider) {
    return new WorkQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkQueryActivity instance) {
    // The write goes through the base class injector, because the presenter field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
