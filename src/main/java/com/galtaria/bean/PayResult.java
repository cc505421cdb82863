/*
 * Holds a result string and an integer code in public fields. The getters and setters only read
 * and write those fields.
 */
package com.galtaria.bean;

/**
 * Plain result holder. resultCode stays 0 until set.
 */
public class PayResult {

	public String result;
	public int resultCode;

	public String getResult() {
		return this.result;
	}

	public int getResultCode() {
		return this.resultCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
