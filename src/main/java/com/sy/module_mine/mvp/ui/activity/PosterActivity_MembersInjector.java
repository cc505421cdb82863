/*
 * A Dagger members injector that puts a PosterPresenter into the presenter field PosterActivity
 * inherits from BaseActivity. The stored provider is asked for one presenter on each injectMembers
 * call.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.PosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterActivity_MembersInjector implements MembersInjector<PosterActivity> {
  private final Provider<PosterPresenter> mPresenterProvider;

  public PosterActivity_MembersInjector(Provider<PosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider, which is equivalent to
   * calling the constructor.
   */
  public static MembersInjector<PosterActivity> create(
      Provider<PosterPresenter> mPresenterProvider) {
    return new PosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PosterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
