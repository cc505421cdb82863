/*
 * View of one step in an interceptor chain: the current Box, proceed to pass a box to the next
 * interceptor, finish to report a Response, and getResponse for the result coming back.
 */
package com.galtaria.chain;

public interface Chain<R, T> {
	Box<R> getBox();

	void proceed(Box<R> box);

	void finish(Response<T> response);

	Response<T> getResponse();
}
