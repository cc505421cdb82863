/*
 * Result passed through the chain: a success flag that is false until set, a string code, a
 * message and optional data of type T.
 */
package com.galtaria.chain;

public class Response<T> {

	public boolean success;
	public String message;
	public T data;//不是基本类型,可为null
	public String code;

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
