/*
 * A Dagger members injector that fills the presenter field PicturePreviewActivity inherits from
 * BaseActivity. It keeps a presenter provider, and each injectMembers call takes one presenter
 * from it and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.PicturePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicturePreviewActivity_MembersInjector implements MembersInjector<PicturePreviewActivity> {
  private final Provider<PicturePreviewPresenter> mPresenterProvider;

  public PicturePreviewActivity_MembersInjector(Provider<PicturePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PicturePreviewActivity> create(
      Provider<PicturePreviewPresenter> mPresenterProvider) {
    return new PicturePreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PicturePreviewActivity instance) {
    // get() runs once per injection; whether each call gives a fresh presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
