/*
 * Dagger members injector for WorkerCenterActivity; it stores the presenter provider given to the
 * constructor or to create and, on injectMembers, passes one provider result to the base-activity
 * injector to fill mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.WorkerCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerCenterActivity_MembersInjector implements MembersInjector<WorkerCenterActivity> {
  private final Provider<WorkerCenterPresenter> mPresenterProvider;

  public WorkerCenterActivity_MembersInjector(Provider<WorkerCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerCenterActivity> create(
      Provider<WorkerCenterPresenter> mPresenterProvider) {
    return new WorkerCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerCenterActivity instance) {
    // get() runs on each injection, so the provider's scope decides whether presenter instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
