/*
 * Supplies CodeRecordContract.View by calling CodeRecordModule.provideCodeRecordView on each get.
 * The factory needs no other dependency.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CodeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeRecordModule_ProvideCodeRecordViewFactory implements Factory<CodeRecordContract.View> {
  private final CodeRecordModule module;

  public CodeRecordModule_ProvideCodeRecordViewFactory(CodeRecordModule module) {
    this.module = module;
  }

  @Override
  public CodeRecordContract.View get() {
    return provideCodeRecordView(module);
  }

  public static CodeRecordModule_ProvideCodeRecordViewFactory create(CodeRecordModule module) {
    return new CodeRecordModule_ProvideCodeRecordViewFactory(module);
  }

  public static CodeRecordContract.View provideCodeRecordView(CodeRecordModule instance) {
    // Throws NullPointerException with this message instead of letting a null view be injected.
    return Preconditions.checkNotNull(instance.provideCodeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
