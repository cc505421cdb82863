/*
 * Puts a presenter into a LibraryAuthActivity through Dagger's MembersInjector contract. create
 * wraps the presenter provider, and each injectMembers call asks that provider for a presenter and
 * passes it to the base activity's injector.
 */
package com.mivaza.module_interceptor.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivaza.module_interceptor.mvp.presenter.LibraryAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LibraryAuthActivity_MembersInjector implements MembersInjector<LibraryAuthActivity> {
  private final Provider<LibraryAuthPresenter> mPresenterProvider;

  public LibraryAuthActivity_MembersInjector(Provider<LibraryAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryAuthActivity> create(
      Provider<LibraryAuthPresenter> mPresenterProvider) {
    return new LibraryAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryAuthActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
