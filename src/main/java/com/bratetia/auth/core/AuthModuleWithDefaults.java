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
        // the auth flow's actions (face check, page data, cancel data, completion), then the
        // cache and scoped-storage actions, which no other module lists
        List<BridgeAction<?>> params = CollectionsKt.mutableListOf(
                new StartFaceAuthHandler(), new SaveAuthDataHandler(),
                new LoadAuthDataHandler(), new CompletedAuthHandler(), new SetCancelDataHandler(),
                new ClearCacheHandler(), new GetLocalGlobalDataHandler(), new SetLocalGlobalDataHandler(),
                new GetSessionGlobalDataHandler(), new SetSessionGlobalDataHandler());
        return params;
    }
}
