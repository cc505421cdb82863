/*
 * Hands a WorkLegalFragment its presenter: the constructor or create stores a presenter provider,
 * and injectMembers takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.sy.module_work.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.sy.module_work.mvp.presenter.WorkLegalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkLegalFragment_MembersInjector implements MembersInjector<WorkLegalFragment> {
  private final Provider<WorkLegalPresenter> mPresenterProvider;

  public WorkLegalFragment_MembersInjector(Provider<WorkLegalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkLegalFragment> create(
      Provider<WorkLegalPresenter> mPresenterProvider) {
    return new WorkLegalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkLegalFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
