package com.galtaria.bean;

import java.util.Date;

/**
 * Plain holder. Accessors do no checks and no copying, so dt is the same Date object the caller
 * set.
 */
public class TransactionInfo {

	public Date dt;
	public String key_index;
	public String key_tid;
	public String tid;

	public Date getDt() {
		return this.dt;
	}

	public String getKey_index() {
		return this.key_index;
	}

	public String getKey_tid() {
		return this.key_tid;
	}

	public String getTid() {
		return this.tid;
	}

	public void setDt(Date date) {
		this.dt = date;
	}

	public void setKey_index(String str) {
		this.key_index = str;
	}

	public void setKey_tid(String str) {
		this.key_tid = str;
	}

	public void setTid(String str) {
		this.tid = str;
	}
}
