/*
 * Lazily created, process-wide holder that hands out three fixed credential strings for the speech
 * service.
 */
package com.mivaza.baidu_tts.util;

import android.content.Context;

/**
 * The speech service's app credentials.
 */
public class Auth {
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock sees it fully built.
     */
    private static volatile Auth instance;

    private final String appId = "REPLACE_WITH_TTS_APP_ID";
    private final String appKey = "REPLACE_WITH_TTS_APP_KEY";
    private final String secretKey = "REPLACE_WITH_TTS_SECRET_KEY";

    private Auth(Context context) {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. Later calls return
     * that same instance, whatever context they pass.
     */
    public static Auth getInstance(Context context) {
        if (instance == null) {
            synchronized (Auth.class) {
                if (instance == null) {
                    instance = new Auth(context);
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
