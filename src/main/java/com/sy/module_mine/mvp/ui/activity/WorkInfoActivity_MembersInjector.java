/*
 * Injects a WorkInfoPresenter into a WorkInfoActivity. injectMembers asks the kept Provider for a
 * presenter and stores it through the base activity's injector, which owns the presenter field.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.WorkInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkInfoActivity_MembersInjector implements MembersInjector<WorkInfoActivity> {
  // Stored provider, read once per injectMembers call.
  private final Provider<WorkInfoPresenter> mPresenterProvider;

  public WorkInfoActivity_MembersInjector(Provider<WorkInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkInfoActivity> create(
      Provider<WorkInfoPresenter> mPresenterProvider) {
    return new WorkInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoActivity instance) {
    // The presenter must be in place before initData, because initData calls mPresenter.getData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
