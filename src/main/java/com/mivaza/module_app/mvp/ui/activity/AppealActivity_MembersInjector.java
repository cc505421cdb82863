/*
 * Gives an AppealActivity its presenter. When Dagger calls injectMembers on an activity that
 * already exists, the method takes one AppealPresenter from the held provider. It passes that
 * presenter to KBaseActivity_MembersInjector.injectMPresenter, so the assignment happens in the
 * injector of the KBaseActivity base type.
 */
package com.mivaza.module_app.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.mivaza.module_app.mvp.presenter.AppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<AppealPresenter> mPresenterProvider;

  public AppealActivity_MembersInjector(Provider<AppealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<AppealPresenter> mPresenterProvider) {
    return new AppealActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // get() is called once for each injection. Whether the activity receives a new or a shared
    // presenter depends only on how the provider is scoped.
    KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
