/*
 * Callback contract receiving JSON data on success, or an error code and message on failure.
 */
package com.galtaria.scan.web.user;

import org.json.JSONObject;

public interface RefreshSessionKeyCallback {
	
	void onSuccess(JSONObject data);
	
	void onFailed(String errCode, String errMsg);

}
