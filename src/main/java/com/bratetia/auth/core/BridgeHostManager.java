/*
 * Process-wide registry of BridgeConfig objects keyed by host name, with a lazily computed
 * debuggable flag. Configs are added with addHostConfig and looked up by a source's host. A lookup
 * for an unregistered host throws instead of returning null.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * bridge host manager.
 */
public class BridgeHostManager {

    static final class BridgeHostManagerHolder {
        static final BridgeHostManager instance = new BridgeHostManager();
    }

    @NonNull
    public static BridgeHostManager getInstance() {
        return BridgeHostManagerHolder.instance;
    }

    private Boolean debuggable;
    private Context appContext;
    /**
     * Keyed by config.name; adding a config whose name is already present replaces the earlier
     * one.
     */
    private final Map<String, BridgeConfig> hostConfigs = new HashMap<>();

    private BridgeHostManager() {
    }

    public BridgeConfig getHostConfig(@NonNull BridgeSource bridgeSource) {
        return getHostConfigByHost(bridgeSource.sourceHost());
    }

    public BridgeConfig getHostConfigByHost(@NonNull String host) {
        BridgeConfig hostConfig = hostConfigs.get(host);
        if (null == hostConfig) {
            throw new NullPointerException("can not find host[" + host + "] config, please add first");
        }
        return hostConfig;
    }

    public void init(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void addHostConfig(@NonNull BridgeConfig config) {
        hostConfigs.put(config.name, config);
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public boolean isDebuggable() {
        // Unless setDebuggable was called, init must have run first, because the app context is
        // read here; the result comes from the application's FLAG_DEBUGGABLE bit and is cached
        // after the first call.
        if (null == debuggable) {
            Context context = this.appContext;
            boolean isDebug = false;
            try {
                if ((context.getApplicationContext().getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    isDebug = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the flag stays false and that value is cached.
                e.printStackTrace();
            }
            debuggable = isDebug;
        }
        return debuggable;
    }
}
