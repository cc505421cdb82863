/*
 * Outcome of an HttpClient request: onSuccess gets the whole response body, onFailed gets an error
 * code and message.
 */
package com.galtaria.http;

public interface HttpCallback{

	void onSuccess(String res);


	void onFailed(String code,String message);
}
