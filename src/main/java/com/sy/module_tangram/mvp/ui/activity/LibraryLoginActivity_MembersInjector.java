/*
 * Supplies a LibraryLoginActivity with its presenter. Each injectMembers call takes a
 * LibraryLoginPresenter from the stored provider and writes it through the base activity's
 * injector into the inherited presenter field.
 */
package com.sy.module_tangram.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_tangram.mvp.presenter.LibraryLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryLoginActivity_MembersInjector implements MembersInjector<LibraryLoginActivity> {
  private final Provider<LibraryLoginPresenter> mPresenterProvider;

  public LibraryLoginActivity_MembersInjector(Provider<LibraryLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryLoginActivity> create(
      Provider<LibraryLoginPresenter> mPresenterProvider) {
    return new LibraryLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryLoginActivity instance) {
    // Delegates to the base injector so the field declared in BaseActivity is the one that gets
    // set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
