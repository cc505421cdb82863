/*
 * Looks up the system vibrator through the app context from Utils.getApp and plays one pulse of
 * the given length at the default amplitude, skipping devices without vibration hardware.
 */
package com.sy.commonsdk.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateUtils {

    private VibrateUtils() {
    }

    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
