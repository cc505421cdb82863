/*
 * Hands a WorkPersonalFragment its presenter: the constructor or create stores a presenter
 * provider, and injectMembers takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.sy.module_work.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_work.mvp.presenter.WorkPersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPersonalFragment_MembersInjector implements MembersInjector<WorkPersonalFragment> {
  private final Provider<WorkPersonalPresenter> mPresenterProvider;

  public WorkPersonalFragment_MembersInjector(
      Provider<WorkPersonalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkPersonalFragment> create(
      Provider<WorkPersonalPresenter> mPresenterProvider) {
    return new WorkPersonalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkPersonalFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
