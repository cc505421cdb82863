/*
 * Supplies an ExcludeCallInfoActivity with its presenter. The provider given to the constructor or
 * to create is kept, and each injectMembers call takes one presenter from it. That presenter is
 * handed to the base-activity injector, which assigns the activity's mPresenter field.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.ExcludeCallInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExcludeCallInfoActivity_MembersInjector
    implements MembersInjector<ExcludeCallInfoActivity> {
  private final Provider<ExcludeCallInfoPresenter> mPresenterProvider;

  public ExcludeCallInfoActivity_MembersInjector(
      Provider<ExcludeCallInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExcludeCallInfoActivity> create(
      Provider<ExcludeCallInfoPresenter> mPresenterProvider) {
    return new ExcludeCallInfoActivity_MembersInjector(mPresenterProvider);
                        }

  @Override
  public void injectMembers(ExcludeCallInfoActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
