/*
 * Supplies CodeRecordContract.Model to a Dagger graph. Each get takes a CodeRecordModel from
 * modelProvider and passes it through CodeRecordModule.provideCodeRecordModel. The non-null result
 * is returned, and the factory holds only the module and provider references.
 */
package com.mivaza.module_city_code.di.module;

import com.mivaza.module_city_code.mvp.contract.CodeRecordContract;
import com.mivaza.module_city_code.mvp.model.CodeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeRecordModule_ProvideCodeRecordModelFactory implements Factory<CodeRecordContract.Model> {
  private final CodeRecordModule module;

  private final Provider<CodeRecordModel> modelProvider;

  public CodeRecordModule_ProvideCodeRecordModelFactory(CodeRecordModule module,
      Provider<CodeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CodeRecordContract.Model get() {
    // The provider is consulted per call, and nothing is cached at this level.
    return provideCodeRecordModel(module, modelProvider.get());
  }

  public static CodeRecordModule_ProvideCodeRecordModelFactory create(CodeRecordModule module,
      Provider<CodeRecordModel> modelProvider) {
    return new CodeRecordModule_ProvideCodeRecordModelFactory(module, modelProvider);
  }

  public static CodeRecordContract.Model provideCodeRecordModel(CodeRecordModule instance,
      CodeRecordModel model) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideCodeRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
