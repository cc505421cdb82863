/*
 * Dagger factory for the BusCodeContract.View binding. Every get calls the stored module's
 * provideBusCodeView and uses no providers, so it returns whatever that module method gives back.
 */
package com.telrofen.module_bus_code.di.module;

import com.telrofen.module_bus_code.mvp.contract.BusCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>描述：获取到绑定在module中的view对象</p>
 */
public final class BusCodeModule_ProvideBusCodeViewFactory implements Factory<BusCodeContract.View> {
    private final BusCodeModule module;

    public BusCodeModule_ProvideBusCodeViewFactory(BusCodeModule module) {
        this.module = module;
    }

    @Override
    public BusCodeContract.View get() {
        return provideBusCodeView(module);
    }

    public static BusCodeModule_ProvideBusCodeViewFactory create(BusCodeModule module) {
        return new BusCodeModule_ProvideBusCodeViewFactory(module);
    }

    public static BusCodeContract.View provideBusCodeView(BusCodeModule instance) {
        // A null from the module method raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNull(instance.provideBusCodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
