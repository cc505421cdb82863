/*
 * Process-wide holder for one TelecomCallback: getInstance lazily creates the singleton,
 * setTelecomCallback replaces whatever was stored, and getCallback returns null until one is set.
 */
package com.galtaria.ad;

public class TelecomCallbackManager {
	public static volatile TelecomCallbackManager instance;

	public TelecomCallback callback;

	/**
	 * 获取 TelecomCallbackManager 的单例实例
	 */
	public static TelecomCallbackManager getInstance() {
		// Double-checked locking: the volatile field lets this check skip the lock once the
		// instance exists, and the inner check stops two threads that both saw null from creating
		// two instances.
		if (instance == null) {
			synchronized (TelecomCallbackManager.class) {
				if (instance == null) {
					instance = new TelecomCallbackManager();
				}
			}
		}
		return instance;
	}

	public TelecomCallback getCallback() {
		return callback;
	}

	/**
	 * 设置 TelecomCallback 回调
	 */
	public void setTelecomCallback(TelecomCallback callback) {
		this.callback = callback;
	}

}
