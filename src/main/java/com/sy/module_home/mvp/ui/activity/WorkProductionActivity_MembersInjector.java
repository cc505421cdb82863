/*
 * Dagger members injector for WorkProductionActivity. It keeps a WorkProductionPresenter provider
 * given to the constructor or to create. On each injectMembers call it fetches a presenter and
 * passes it to the base activity injector, which assigns the activity's mPresenter field.
 */
package com.sy.module_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_home.mvp.presenter.WorkProductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkProductionActivity_MembersInjector implements MembersInjector<WorkProductionActivity> {
  private final Provider<WorkProductionPresenter> mPresenterProvider;

  public WorkProductionActivity_MembersInjector(
      Provider<WorkProductionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkProductionActivity> create(
      Provider<WorkProductionPresenter> mPresenterProvider) {
    return new WorkProductionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkProductionActivity instance) {
    // The provider is called for every injection; the provider's scope decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
