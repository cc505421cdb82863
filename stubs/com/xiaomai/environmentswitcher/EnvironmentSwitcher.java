// Stand-in for EnvironmentSwitcher (com.xiaomai.environmentswitcher), whose class the real library generates from the
// app's @Environment config (com.sy.commonsdk.http.EnvironmentConfig, module "App"). It holds the URL of the App
// module's environment: the one picked on EnvironmentSwitchActivity, kept in SharedPreferences, else the default,
// which is the Java system property "app.environment" (DEFAULT_APP_ENVIRONMENT when unset). In a release build
// (isDebug false) the default always applies.
package com.xiaomai.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;
import com.xiaomai.environmentswitcher.bean.ModuleBean;
import com.xiaomai.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.ArrayList;
import java.util.List;

public final class EnvironmentSwitcher {
    public static final String APP_ENVIRONMENT_PROPERTY = "app.environment";
    public static final String DEFAULT_APP_ENVIRONMENT = "http://127.0.0.1:8089";
    public static final ModuleBean MODULE_APP = new ModuleBean("App");

    private static final String PREFERENCES = "environment_switcher";
    private static final List<OnEnvironmentChangeListener> LISTENERS = new ArrayList<>();

    private EnvironmentSwitcher() {
    }

    public static String getAppEnvironment(Context context, boolean isDebug) {
        String defaultUrl = System.getProperty(APP_ENVIRONMENT_PROPERTY, DEFAULT_APP_ENVIRONMENT);
        if (!isDebug || context == null) {
            return defaultUrl;
        }
        return preferences(context).getString(MODULE_APP.getName(), defaultUrl);
    }

    /**
     * Keeps {@code url} as the App module's environment ({@code null} goes back to the default) and tells the
     * listeners when the environment changed.
     */
    public static void setAppEnvironment(Context context, String url) {
        String previous = getAppEnvironment(context, true);
        SharedPreferences.Editor editor = preferences(context).edit();
        (url == null ? editor.remove(MODULE_APP.getName()) : editor.putString(MODULE_APP.getName(), url)).apply();
        String current = getAppEnvironment(context, true);
        if (previous.equals(current)) {
            return;
        }
        EnvironmentBean preEnvironment = new EnvironmentBean(previous, MODULE_APP);
        EnvironmentBean curEnvironment = new EnvironmentBean(current, MODULE_APP);
        for (OnEnvironmentChangeListener listener : new ArrayList<>(LISTENERS)) {
            listener.onEnvironmentChanged(preEnvironment, curEnvironment, MODULE_APP);
        }
    }

    public static void addOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        LISTENERS.add(listener);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
