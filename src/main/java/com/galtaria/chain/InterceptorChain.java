/*
 * Runs a list of interceptors one after another and carries the result back in reverse order. Each
 * chain object knows its position; proceed calls the interceptor at that position with a new chain
 * one step further on. When that chain finishes, the response is stored here and the previous
 * interceptor's resume is called with this chain, until the first level hands the response to the
 * caller's callback.
 */
package com.galtaria.chain;

import java.util.List;

public class InterceptorChain<R, T> implements Chain<R, T> {

	public final List<Interceptor<R, T>> interceptors;
	public final int index;
	public final Box<R> box;
	public final ResultCallback<T> callback;
	public Response<T> response;

	public InterceptorChain(List<Interceptor<R, T>> interceptors, int index, Box<R> box, ResultCallback<T> callback) {
		this.interceptors = interceptors;
		this.index = index;
		this.box = box;
		this.callback = callback;
	}

	@Override
	public Box<R> getBox() {
		return box;
	}

	@Override
	public Response<T> getResponse() {
		return response;
	}

	@Override
	public void proceed(Box<R> next) {
		// Past the end of the list nothing happens, so the last interceptor must call finish
		// instead of proceed, or no result reaches the callback.
		if (index < interceptors.size()) {
			interceptors.get(index).intercept(new InterceptorChain<>(interceptors, index + 1, next, new ResultCallback<T>() {
				@Override
				public void onResult(Response<T> response) {
					// With interceptors A and B: the root chain (index 0) calls A; A proceeds, so
					// chain 1 calls B; B finishes chain 2, which stores the response on chain 1
					// and calls A.resume(chain 1); A then finishes chain 1, and since its creator
					// has index 0 the response goes to the outer callback.
					if (index == 0) {
						callback.onResult(response);
					} else {
						setResponse(response);
						interceptors.get(index - 1).resume(InterceptorChain.this);
					}
				}
			}));
		}
	}

	public void setResponse(Response<T> response) {
		this.response = response;
	}

	@Override
	public void finish(Response<T> response) {
		// finish does not call resume itself; it goes through the callback this chain was built
		// with, which is where the step back to the earlier interceptor happens.
		callback.onResult(response);
	}
}
