/*
 * Receives a Response when a chain step finishes; InterceptorChain uses it both between its own
 * levels and for the caller's final result.
 */
package com.galtaria.chain;

public interface ResultCallback<T> {
	void onResult(Response<T> response);
}
