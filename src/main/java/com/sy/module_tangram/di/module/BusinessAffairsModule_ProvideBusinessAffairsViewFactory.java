/*
 * Supplies the BusinessAffairs view by asking the module for it on each get(). There is no other
 * dependency, so consumers receive exactly what the module's provide method returns.
 */
package com.sy.module_tangram.di.module;

import com.sy.module_tangram.mvp.contract.BusinessAffairsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessAffairsModule_ProvideBusinessAffairsViewFactory
        implements Factory<BusinessAffairsContract.View> {
  private final BusinessAffairsModule module;

  public BusinessAffairsModule_ProvideBusinessAffairsViewFactory(BusinessAffairsModule module) {
    this.module = module;
  }

  @Override
  public BusinessAffairsContract.View get() {
    return provideBusinessAffairsView(module);
  }

  public static BusinessAffairsModule_ProvideBusinessAffairsViewFactory create(
      BusinessAffairsModule module) {
    return new BusinessAffairsModule_ProvideBusinessAffairsViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so a null
   * view never reaches a consumer.
   */
  public static BusinessAffairsContract.View provideBusinessAffairsView(BusinessAffairsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBusinessAffairsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
