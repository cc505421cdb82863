/*
 * Keeps one function table per BridgeSource, built once from the ApiSpec providers found by
 * ServiceLoader and filtered by the host's configuration. getOrCreate builds and caches a registry
 * in a WeakHashMap keyed by source, so an entry goes away once its source is no longer strongly
 * reachable. getInstance and findByHost only look up existing registries. Lookups then go by
 * function name through getProvider, or list names overall or per provider through
 * getFunctionNames.
 */
package com.bratetia.auth.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.auth.utils.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Service Registry
 *
 */
public final class ServiceRegistry {

    private final Map<String, JsFunctionParser> providers = new HashMap<>();
    private final Map<String, Set<String>> providersByHost = new HashMap<>();

    private static final WeakHashMap<BridgeSource, ServiceRegistry> instances = new WeakHashMap<>();

    public static ServiceRegistry getInstance(@NonNull BridgeSource source) {
        return instances.get(source);
    }

    /**
     * Linear scan returning the registry of the first source whose sourceHost equals host, where
     * TextUtils.equals lets null match null; map iteration order decides which one wins when
     * several sources share a host.
     */
    public static ServiceRegistry findByHost(String host) {
        Set<BridgeSource> set = instances.keySet();
        for (BridgeSource item : set) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(host, item.sourceHost())) {
                return instances.get(item);
            }
        }
        return null;
    }

    public static ServiceRegistry getOrCreate(@NonNull BridgeSource source) {
        ServiceRegistry registry = instances.get(source);
        if (registry == null) {
            registry = new ServiceRegistry(source);
            instances.put(source, registry);
        }
        return registry;
    }

    private ServiceRegistry(@NonNull BridgeSource source) {
        // The blacklist serves as the provider names exempt from the prefix rule below, and the
        // whitelist limits which providers load; an empty whitelist lets every provider in.
        List<String> hostApiPrefixes = BridgeHostManager.getInstance().getHostConfig(source).getBlacklist();
        List<String> hostProviders = BridgeHostManager.getInstance().getHostConfig(source).getWhitelist();
        ServiceLoader<ApiSpec> services = ServiceLoader.load(ApiSpec.class);
        String host = source.sourceHost();
        Logger.i("k", "serviceLoader:" + services);
        for (ApiSpec apis : services) {
            List<BridgeAction<?>> list = apis.getParams();
            if (!hostProviders.isEmpty() && !hostProviders.contains(apis.getName())) {
                Logger.i("k", "host[%s] not support provider[%s]", host, apis.getName());
                continue;
            }
            for (BridgeAction<?> action : list) {
                String fnName = action.getName();
                // Actions with an empty name are skipped without error.
                if (fnName.isEmpty()) {
                    continue;
                }
                // providers listed in hostApiPrefixes may register functions without their name as prefix
                if (!hostApiPrefixes.contains(apis.getName())) {
                    // Example: provider "ui" may register "uiToast", but "toast" throws
                    // IllegalArgumentException and fails construction of the whole registry.
                    if (!fnName.startsWith(apis.getName())) {
                        String message = String.format("function name %s must starts with %s", fnName, apis.getName());
                        throw new IllegalArgumentException(message);
                    }
                }
                // A later action with the same function name overwrites the earlier parser.
                providers.put(fnName, new JsFunctionParser(host/*$host*/, action/*api function*/, apis.getResponseSpec()));
                registerFunction(apis.getName(), fnName);
            }
        }
    }

    /**
     * Groups function names under the provider name passed as the first argument, creating the set
     * on first use.
     */
    private void registerFunction(String host, String apiName) {
        Set<String> set = providersByHost.get(host);
        if (set == null) {
            set = new HashSet<>();
        }
        set.add(apiName);
        providersByHost.put(host, set);
    }

    public Set<String> getFunctionNames(@Nullable String host) {
        if (TextUtils.isEmpty(host)) {
            // An empty or null host returns the live key set of all functions, not a copy; an
            // unknown provider name gives a fresh empty set.
            return providers.keySet();
        }
        Set<String> set = providersByHost.get(host);
        return set != null ? set : new HashSet<>();
    }

    public JsFunctionParser getProvider(String name) {
        return providers.get(name);
    }
}
