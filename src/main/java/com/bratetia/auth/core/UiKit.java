/*
 * Process-wide holder of the UI configuration, created lazily through a holder class. init stores
 * the config, and it must run before getImageLoader or getPageStyle, which read it.
 */
package com.bratetia.auth.core;

import android.content.Context;

import com.bratetia.auth.uikit.image.IImageLoader;

/**
 * UI包配置
 */
public final class UiKit {

    private UiKitConfig config;

    private UiKit() {
    }

    /**
     * 单例实例
     */
    public static UiKit getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例持有者
     */
    private static class SingletonHolder {
        private static final UiKit INSTANCE = new UiKit();
    }


    /**
     * A later call replaces the config seen by every caller.
     */
    public UiKit init(Context context, UiKitConfig config) {

        this.config = config;
        return this;
    }



    public IImageLoader getImageLoader() {
        // Asks the configured factory for a new loader on each call.
        return config.imageLoaderFactory.create();
    }


    public int getPageStyle() {
        return config.pageStyle;
    }
}
