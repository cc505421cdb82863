/*
 * Service the host app implements to hand over an auth code asynchronously through a nested
 * callback.
 */
package com.galtaria.sdk;

public interface BestWallService {

	interface AuthCodeCallback {
		void onResult(String authCode);
	}

	void getAuthCode(AuthCodeCallback callback);
}
