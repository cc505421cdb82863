/*
 * Callback contract reporting a successful login, or a failed one with an error code and message.
 */
package com.galtaria.scan.web.user;

public interface LoginCallback {
	
	void onSuccess();
	
	void onFailed(String errCode, String errMsg);

}
