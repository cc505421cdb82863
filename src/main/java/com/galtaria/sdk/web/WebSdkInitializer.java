/*
 * Starts the wallet web container. It reads the host app's version name, records the app type on
 * the UserManager singleton, and gives WalletSdk a ServiceLocator. That locator's user provider
 * keeps the user JSON under one SecurePrefs key, and its app entity is the AppInfo built here.
 * SecurePrefs.init must have run before the container uses the provider, or getPreferences throws
 * IllegalStateException.
 */
package com.galtaria.sdk.web;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galtaria.webclient.WalletSdk;
import com.galtaria.webclient.entity.AppInfo;
import com.galtaria.webclient.provider.UserInfoProvider;
import com.galtaria.webclient.service.ServiceLocator;
import com.galtaria.util.securepreferences.SecurePrefs;
import com.galtaria.webclient.user.UserManager;

/**
 * Starts the wallet H5 container (webclient) with the host's app type and authorize source.
 */
public class WebSdkInitializer {

    public static final String WALLET_SDK_VERSION = "5.3.6";

    private static final String USER_INFO_KEY = "wc_user_info";

    public static void init(Context context, final String appType, final String authorizeFrom) {
        final Context appContext = context.getApplicationContext();
        String appVersion = "";
        try {
            // If the package lookup fails, the version stays "". A null versionName also becomes
            // "" below.
            appVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UserManager.Companion.getInstance().setAppType(appType);
        // The AppInfo is built once here and captured by the locator.
        final AppInfo appInfo = new AppInfo(appType, appVersion == null ? "" : appVersion, WALLET_SDK_VERSION, authorizeFrom);
        WalletSdk.UrlLauncher.start(appContext, new ServiceLocator() {
            @Override
            public UserInfoProvider getUserProvider() {
                return new UserInfoProvider() {
                    @Override
                    public String getUserInfo() {
                        // This returns "" when nothing is saved, which UserManager treats the same
                        // as no user.
                        return SecurePrefs.getPreferences().getString(USER_INFO_KEY, "");
                    }

                    @Override
                    public void saveUserInfo(String userInfo) {
                        // apply writes to disk asynchronously, but later reads through the same
                        // preferences see the value at once.
                        SecurePrefs.getPreferences().edit().putString(USER_INFO_KEY, userInfo).apply();
                    }
                };
            }

            @Override
            public AppInfo getUserEntity() {
                // Every call returns this same AppInfo instance.
                return appInfo;
            }
        });
    }
}
