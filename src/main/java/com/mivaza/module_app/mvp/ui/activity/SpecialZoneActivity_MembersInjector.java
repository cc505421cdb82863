/*
 * Sets the presenter on a SpecialZoneActivity. The object is built with create() or the
 * constructor and keeps a single SpecialZonePresenter provider. Each injectMembers call asks that
 * provider for a presenter and hands it to KBaseActivity_MembersInjector.injectMPresenter.
 */
package com.mivaza.module_app.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.mivaza.module_app.mvp.presenter.SpecialZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialZoneActivity_MembersInjector implements MembersInjector<SpecialZoneActivity> {
  private final Provider<SpecialZonePresenter> mPresenterProvider;

  public SpecialZoneActivity_MembersInjector(Provider<SpecialZonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialZoneActivity> create(
      Provider<SpecialZonePresenter> mPresenterProvider) {
    return new SpecialZoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialZoneActivity instance) {
    // The activity instance must already exist, because this injector only sets members and does
    // not construct anything.
    KBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
