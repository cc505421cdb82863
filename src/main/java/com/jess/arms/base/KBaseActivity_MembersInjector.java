/*
 * Sets the injected presenter on a KBaseActivity: injectMembers takes one value from the stored
 * provider and writes it through injectMPresenter, which other injectors can also call directly.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KBaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<KBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public KBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<KBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new KBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(KBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the activity.
   */
  public static <P extends IPresenter> void injectMPresenter(KBaseActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
