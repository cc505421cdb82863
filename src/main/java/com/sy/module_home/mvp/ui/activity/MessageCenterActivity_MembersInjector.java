/*
 * Dagger members injector for MessageCenterActivity. It keeps a provider of the presenter, and on
 * injectMembers it takes one presenter from the provider and passes it to the base activity's
 * injector, which sets the activity's presenter field.
 */
package com.sy.module_home.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_home.mvp.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessageCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> mPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Each injection calls get() again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
