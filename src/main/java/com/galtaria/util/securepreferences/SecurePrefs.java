package com.galtaria.util.securepreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private SharedPreferences of the SDK (login cache, gateway key cache). init must run first.
 */
public class SecurePrefs {

    private static final String PREF_NAME = "galtaria_secure_prefs";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("SecurePrefs.init has not been called");
        }
        return preferences;
    }
}
