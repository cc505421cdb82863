/*
 * Injects a ProxyPresenter into a ProxyActivity. The presenter is assigned through
 * KBaseActivity_MembersInjector's setter rather than written here, so this class needs only the
 * one provider.
 */
package com.mivaza.module_other.mvp.ui.activity;

import com.jess.arms.base.KBaseActivity_MembersInjector;
import com.mivaza.module_other.mvp.presenter.ProxyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyActivity_MembersInjector implements MembersInjector<ProxyActivity> {
  private final Provider<ProxyPresenter> mPresenterProvider;

  public ProxyActivity_MembersInjector(Provider<ProxyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProxyActivity> create(
      Provider<ProxyPresenter> mPresenterProvider) {
    return new ProxyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProxyActivity instance) {
    // The cast narrows the provided value to ProxyPresenter for the base setter. Each injection
    // asks mPresenterProvider for a presenter again.
    KBaseActivity_MembersInjector.injectMPresenter(instance, (ProxyPresenter) mPresenterProvider.get());
  }
}
