/*
 * Dagger factory for the OpenBusCodeContract.View binding. Each get calls the stored module's
 * provideOpenBusCodeView directly, with no providers involved, and returns the view that method
 * gives back.
 */
package com.telrofen.module_bus_code.di.module;

import com.telrofen.module_bus_code.mvp.contract.OpenBusCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p>描述：获取到绑定在module中的view对象</p>
 */
public final class OpenBusCodeModule_ProvideOpenBusCodeViewFactory implements Factory<OpenBusCodeContract.View> {
    private final OpenBusCodeModule module;

    public OpenBusCodeModule_ProvideOpenBusCodeViewFactory(OpenBusCodeModule module) {
        this.module = module;
    }

    @Override
    public OpenBusCodeContract.View get() {
        return provideOpenBusCodeView(module);
    }

    public static OpenBusCodeModule_ProvideOpenBusCodeViewFactory create(OpenBusCodeModule module) {
        return new OpenBusCodeModule_ProvideOpenBusCodeViewFactory(module);
    }

    public static OpenBusCodeContract.View provideOpenBusCodeView(OpenBusCodeModule instance) {
        // If the module method returns null, a NullPointerException with this message is thrown
        // here and nothing is injected.
        return Preconditions.checkNotNull(instance.provideOpenBusCodeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
