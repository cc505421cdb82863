/*
 * Sets a NewMatterPresenter on a NewMatterActivity. injectMembers takes one presenter from the
 * provider given to the constructor or to create() and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. This activity goes through the BaseActivity
 * injector, not the KBaseActivity one.
 */
package com.mivaza.module_app.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.mivaza.module_app.mvp.presenter.NewMatterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMatterActivity_MembersInjector implements MembersInjector<NewMatterActivity> {
  private final Provider<NewMatterPresenter> mPresenterProvider;

  public NewMatterActivity_MembersInjector(Provider<NewMatterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMatterActivity> create(
      Provider<NewMatterPresenter> mPresenterProvider) {
    return new NewMatterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMatterActivity instance) {
    // Only the presenter member is set. A provider that fails or returns null affects the activity
    // at this point, before any presenter-dependent code runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
