package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Small values and whole objects (Java-serialised, Base64 text) in the app's SharedPreferences, so
 * that removeSF removes either (UserHelper.logout removes the stored token so).
 */
public final class DataHelper {
    public static final String SP_NAME = "config";
    /** What getIntergerSF returns for a key that holds no value. */
    public static final int SP_INTEGER_DEFAULT = -1;

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * The stored string, or null when the key holds none.
     */
    @Nullable
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored int, or -1 when the key holds none.
     */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, SP_INTEGER_DEFAULT);
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Stores a Serializable object under the key; null removes the entry. Returns false when the
     * object cannot be serialised, leaving the stored entry as it was.
     */
    public static boolean saveDeviceData(Context context, String key, Object data) {
        SharedPreferences prefs = sp(context);
        if (data == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        } catch (IOException e) {
            LogUtils.debugInfo("DataHelper", "cannot save " + key + ": " + e);
            return false;
        }
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        return true;
    }

    /**
     * The object stored under the key, or null when there is none or it can no longer be read.
     */
    @Nullable
    public static Object getDeviceData(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            LogUtils.debugInfo("DataHelper", "cannot read " + key + ": " + e);
            return null;
        }
    }
}
