/*
 * A Dagger members injector for FileDisplayActivity: injectMembers takes a presenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sy.module_fille_display.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_fille_display.mvp.presenter.FileDisplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDisplayActivity_MembersInjector implements MembersInjector<FileDisplayActivity> {
  private final Provider<FileDisplayPresenter> mPresenterProvider;

  public FileDisplayActivity_MembersInjector(Provider<FileDisplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileDisplayActivity> create(Provider<FileDisplayPresenter> mPresenterProvider) {
    return new FileDisplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileDisplayActivity instance) {
    // The provider is queried on each injection; whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
