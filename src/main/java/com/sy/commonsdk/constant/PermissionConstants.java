/*
 * Maps a named permission group to the runtime permissions it covers. getPermissions builds a new
 * array on each call.
 */
package com.sy.commonsdk.constant;

import android.Manifest;

/**
 * Named groups of runtime permissions, as PermissionUtils.permission takes them.
 */
public final class PermissionConstants {

    /**
     * Each value equals its own name, and the switch below matches on this string content.
     */
    public static final String CAMERA = "CAMERA";
    public static final String LOCATION = "LOCATION";
    public static final String MICROPHONE = "MICROPHONE";
    public static final String PHONE = "PHONE";
    public static final String STORAGE = "STORAGE";

    /**
     * The private constructor means the class only offers statics and cannot be instantiated.
     */
    private PermissionConstants() {
    }

    /**
     * The permissions of a group; a name that is no group stands for itself.
     */
    public static String[] getPermissions(String permission) {
        // This check is needed because a switch on a null String throws NullPointerException.
        if (permission == null) {
            return new String[0];
        }
        switch (permission) {
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                // For example, "android.permission.SEND_SMS" comes back as a one-element array
                // holding itself.
                return new String[]{permission};
        }
    }
}
