package com.bratetia.auth.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AuthModuleWithDefaults implements ApiSpec {
    @Override
    public String getName() {
        return "dg_auth";
    }

    @Override
    public Converter.ConverterFactory getResponseSpec() {
        return null;
    }

    @Override
    public List<BridgeAction<?>> getParams() {
        List<BridgeAction<?>> params = CollectionsKt.mutableListOf(
                new AuthEntryAction(), new AuthConfigAction(),
                new AuthRequestAction(), new AuthResultAction(), new AuthStatusAction());
        return params;
    }
}
