/*
 * Callback that takes an activity and a URL; TelecomCallbackManager holds the one instance in use.
 */
package com.galtaria.ad;

import android.app.Activity;

public interface TelecomCallback {

	void toTelecomContainer(Activity activity, String url);
}
