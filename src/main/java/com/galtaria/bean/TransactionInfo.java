/*
 * Plain data holder for one transaction record: a date, a tid and two key fields, each public and
 * also reachable through getters and setters; all start as null.
 */
package com.galtaria.bean;

import java.util.Date;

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

	public void setDt(Date dt) {
		this.dt = dt;
	}

	public void setKey_index(String key_index) {
		this.key_index = key_index;
	}

	public void setKey_tid(String key_tid) {
		this.key_tid = key_tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}
}
