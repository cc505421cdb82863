/*
 * One step of a chain: intercept runs on the way forward, and resume runs when a later step's
 * Response comes back.
 */
package com.galtaria.chain;

public interface Interceptor<R,T> {
	void resume(Chain<R,T> chain);
	void intercept(Chain<R, T> chain);
}
