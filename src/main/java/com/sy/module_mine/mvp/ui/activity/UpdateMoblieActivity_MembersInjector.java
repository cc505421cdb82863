/*
 * Sets the presenter of an UpdateMoblieActivity. The Provider passed to create or the constructor
 * is kept, and each injectMembers call obtains an UpdateMobliePresenter from it and stores it via
 * the base activity's injector.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.UpdateMobliePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMoblieActivity_MembersInjector implements MembersInjector<UpdateMoblieActivity> {
  // Supplier of presenters, queried lazily at injection time rather than at construction.
  private final Provider<UpdateMobliePresenter> mPresenterProvider;

  public UpdateMoblieActivity_MembersInjector(Provider<UpdateMobliePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateMoblieActivity> create(
      Provider<UpdateMobliePresenter> mPresenterProvider) {
    return new UpdateMoblieActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateMoblieActivity instance) {
    // The provider's scope decides whether each call yields a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
