/*
 * Dagger factory for the BusCodeContract.Model binding. get asks modelProvider for a BusCodeModel,
 * passes it to the module's provideBusCodeModel and returns the result typed as the contract
 * interface. Every get queries the provider again, so whether callers share one model depends on
 * the provider passed in.
 */
package com.telrofen.module_bus_code.di.module;

import com.telrofen.module_bus_code.mvp.contract.BusCodeContract;
import com.telrofen.module_bus_code.mvp.model.BusCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusCodeModule_ProvideBusCodeModelFactory implements Factory<BusCodeContract.Model> {
    private final BusCodeModule module;

    private final Provider<BusCodeModel> modelProvider;

    public BusCodeModule_ProvideBusCodeModelFactory(BusCodeModule module, Provider<BusCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusCodeContract.Model get() {
        return provideBusCodeModel(module, modelProvider.get());
    }

    /**
     * Static creator that only wires its two arguments into a new factory and does no lookup
     * itself.
     */
    public static BusCodeModule_ProvideBusCodeModelFactory create(BusCodeModule module, Provider<BusCodeModel> modelProvider) {
        return new BusCodeModule_ProvideBusCodeModelFactory(module, modelProvider);
    }

    public static BusCodeContract.Model provideBusCodeModel(BusCodeModule instance, BusCodeModel model) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never receive a null model.
        return Preconditions.checkNotNull(instance.provideBusCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
