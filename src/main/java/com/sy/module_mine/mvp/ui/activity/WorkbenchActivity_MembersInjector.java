/*
 * Dagger members injector for WorkbenchActivity: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the base-activity injector, which sets
 * the activity's mPresenter field.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.WorkbenchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchActivity_MembersInjector implements MembersInjector<WorkbenchActivity> {
  private final Provider<WorkbenchPresenter> mPresenterProvider;

  public WorkbenchActivity_MembersInjector(Provider<WorkbenchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkbenchActivity> create(
      Provider<WorkbenchPresenter> mPresenterProvider) {
    return new WorkbenchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkbenchActivity instance) {
    // get() is called on every injection; whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
