package com.galtaria.util;

import android.util.Log;

/**
 * SDK log. Off unless debug is set; AuthLogin also reads debug to show its toasts.
 */
public class PaymentLog {

    public static boolean debug = false;

    private static final String TAG = "BestPayment";

    public static void log(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
