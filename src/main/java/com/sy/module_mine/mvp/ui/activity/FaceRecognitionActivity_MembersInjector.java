/*
 * Supplies a FaceRecognitionActivity with its presenter. The provider passed to the constructor or
 * to create is stored. Each injectMembers call pulls one presenter from it and passes it to the
 * base-activity injector, which assigns mPresenter.
 */
package com.sy.module_mine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sy.module_mine.mvp.presenter.FaceRecognitionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FaceRecognitionActivity_MembersInjector
    implements MembersInjector<FaceRecognitionActivity> {
  private final Provider<FaceRecognitionPresenter> mPresenterProvider;

  public FaceRecognitionActivity_MembersInjector(
      Provider<FaceRecognitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FaceRecognitionActivity> create(
      Provider<FaceRecognitionPresenter> mPresenterProvider) {
    return new FaceRecognitionActivity_MembersInjector(mPresenterProvider);
                        }

  @Override
  public void injectMembers(FaceRecognitionActivity instance) {
    // One get() per injection, so a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
