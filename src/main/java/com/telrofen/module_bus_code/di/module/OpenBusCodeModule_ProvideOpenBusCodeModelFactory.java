/*
 * Dagger factory for the OpenBusCodeContract.View's sibling binding, OpenBusCodeContract.Model.
 * get asks modelProvider for an OpenBusCodeModel, hands it to the module's provideOpenBusCodeModel
 * and returns the result as the contract interface. Each get repeats the provider lookup, so
 * instance sharing is decided by the provider supplied.
 */
package com.telrofen.module_bus_code.di.module;

import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract;
import com.telrofen.module_bus_code.mvp.model.OpenBusCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenBusCodeModule_ProvideOpenBusCodeModelFactory implements Factory<OpenBusCodeContract.Model> {
    private final OpenBusCodeModule module;

    private final Provider<OpenBusCodeModel> modelProvider;

    public OpenBusCodeModule_ProvideOpenBusCodeModelFactory(OpenBusCodeModule module, Provider<OpenBusCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OpenBusCodeContract.Model get() {
        // The provider is read first and its result is passed in, so the module method receives a
        // built model and never the provider itself.
        return provideOpenBusCodeModel(module, modelProvider.get());
    }

    public static OpenBusCodeModule_ProvideOpenBusCodeModelFactory create(OpenBusCodeModule module, Provider<OpenBusCodeModel> modelProvider) {
        return new OpenBusCodeModule_ProvideOpenBusCodeModelFactory(module, modelProvider);
    }

    public static OpenBusCodeContract.Model provideOpenBusCodeModel(OpenBusCodeModule instance, OpenBusCodeModel model) {
        // checkNotNull throws a NullPointerException with this message when the module method
        // returns null, so no null model is handed out.
        return Preconditions.checkNotNull(instance.provideOpenBusCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
