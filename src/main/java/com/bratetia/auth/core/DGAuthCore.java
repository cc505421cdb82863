/*
 * Singleton holding the auth SDK's runtime state: the global AuthClient, the navigation session
 * and the services supplied in DGAuthConfig. init must run before the getters are used. It also
 * registers activity tracking, so closing every tracked activity completes the session. finishAuth
 * delivers a result to the session's callback, completes the session and closes all tracked
 * activities.
 */
package com.bratetia.auth.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.auth.DGAuthConfig;
import com.bratetia.auth.IDGAuthCallback;
import com.bratetia.auth.service.DGAuthLaunchService;
import com.bratetia.auth.service.DGAuthShareService;
import com.bratetia.auth.service.DGAuthSystemService;
import com.bratetia.auth.service.IDGAuthService;
import com.bratetia.auth.utils.DGActivityManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DGAuthCore {
    /**
     * 全局配置
     */
    private AuthClient globalConfig;
    private DGAuthConfig config;

    /**
     * Maps a service interface class to the implementation from the config; only non-null services
     * are stored.
     */
    private final Map<Class<?>, Object> serviceMap = new HashMap<>();

    private VoidCallback navigationController;

    static final class DGAuthCoreHolder {
        static final DGAuthCore instance = new DGAuthCore();
    }

    /**
     * 获取全局唯一实例
     *
     * @return result
     */
    @NonNull
    public static DGAuthCore getInstance() {
        return DGAuthCore.DGAuthCoreHolder.instance;
    }

    public void init(@NonNull Application application, @NonNull DGAuthConfig config) {
        this.globalConfig = new AuthClient();
        this.navigationController = new AuthSession();
        this.config = config;
        application.registerActivityLifecycleCallbacks(DGActivityManager.getInstance());
        DGActivityManager.getInstance().setAllClosedListener(navigationController::onComplete);
        if (null != this.config.dgAuthShareService) {
            serviceMap.put(DGAuthShareService.class, this.config.dgAuthShareService);
        }
        if (null != this.config.dgAuthLaunchService) {
            serviceMap.put(DGAuthLaunchService.class, this.config.dgAuthLaunchService);
        }
        if (null != this.config.dgAuthSystemService) {
            serviceMap.put(DGAuthSystemService.class, this.config.dgAuthSystemService);
        }
    }

    @NonNull
    public AuthClient getGlobalConfig() {
        return globalConfig;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends IDGAuthService> T getService(Class<T> service) {
        // Lookup is by exact key, so asking with a subtype or supertype of a registered interface
        // class returns null; the isInstance check guards the unchecked cast.
        T s = (serviceMap.containsKey(service) ? (T) serviceMap.get(service) : null);
        return (null != s && service.isInstance(s)) ? service.cast(s) : null;
    }

    public void finishAuth(int code, String msg, JSONObject data) {
        // Relies on navigationController being the AuthSession created in init; the callback is
        // notified before the session completes and the activities are finished.
        IDGAuthCallback callback = ((AuthSession) navigationController).getCallback();
        if (null != callback) {
            callback.onAuthResult(code, msg, data);
        }
        ((AuthSession) navigationController).onComplete();
        DGActivityManager.getInstance().finishAll();
    }

    @NonNull
    public VoidCallback getNavigationController() {
        return navigationController;
    }
}
