/*
 * Shows toasts using the application context that init stores. Messages that are null or empty, or
 * sent before init has run, are dropped without any notice.
 */
package com.galtaria.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

	public static Context appContext = null;
	public static final Handler mainHandler = new Handler(
			Looper.getMainLooper());

	public static Context getAppContext() {
		return appContext;
	}

	public static boolean isInitialized() {
		return appContext != null;
	}

	public static void init(Context applicationContext) {
		appContext = applicationContext.getApplicationContext();
	}

	public static void showLongToast(final CharSequence msg) {
		showToast(msg, Toast.LENGTH_LONG);
	}

	public static void showToast(final CharSequence msg, final int duration) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}

		if (!isInitialized()) {
			return;
		}

		// Posting to the main-looper handler lets callers on any thread show a toast, since the
		// toast itself is always created on the main thread.
		mainHandler.post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getAppContext(), msg, duration).show();

			}
		});
	}
}
