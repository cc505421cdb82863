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

	public void setResult(String str) {
		this.result = str;
	}

	public void setResultCode(int i) {
		this.resultCode = i;
	}
}
