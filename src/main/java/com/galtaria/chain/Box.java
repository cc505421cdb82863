/*
 * Mutable holder for one value of type T that an interceptor chain passes forward; value is null
 * until set.
 */
package com.galtaria.chain;

public class Box <T>{
	public T value;

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
