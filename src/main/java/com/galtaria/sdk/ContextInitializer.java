/*
 * Calls getApplicationContext on a non-null context and ignores a null one.
 */
package com.galtaria.sdk;

import android.content.Context;

public class ContextInitializer {

	public static void initAppContext(Context context) {
		if (context != null) {
			context.getApplicationContext();
		}
	}
}
