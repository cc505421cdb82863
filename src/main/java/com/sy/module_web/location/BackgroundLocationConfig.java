/*
 * Immutable settings for background location, holding the update interval and whether to
 * reverse-geocode an address. fromJson parses the page's JSON, and the constructor enforces the
 * minimum interval, so every instance has an interval of at least MIN_INTERVAL_MILLIS.
 */
package com.sy.module_web.location;

import com.sy.commonsdk.util.JsonUtils;

/**
 * 后台定位配置。
 */
public class BackgroundLocationConfig {
    /** 定位间隔毫秒数。 */
    private final long intervalMillis;

    /** 是否请求逆地址信息。 */
    private final boolean needAddress;

    /**
     * 创建后台定位配置。
     *
     * @param intervalMillis 定位间隔毫秒数
     * @param needAddress    是否请求地址
     */
    public BackgroundLocationConfig(long intervalMillis, boolean needAddress) {
        // Clamps only from below, so a request for 5000 ms becomes 10000 ms while 60000 ms is kept
        // unchanged.
        this.intervalMillis = Math.max(intervalMillis, LocationConstants.MIN_INTERVAL_MILLIS);
        this.needAddress = needAddress;
    }

    /**
     * 获取定位间隔毫秒数。
     *
     * @return 定位间隔毫秒数
     */
    public long getIntervalMillis() {
        return intervalMillis;
    }

    /**
     * 判断是否请求地址。
     *
     * @return 是否请求地址
     */
    public boolean isNeedAddress() {
        return needAddress;
    }

    /**
     * 从 JSON 字符串解析后台定位配置。
     *
     * @param json JSON 字符串
     * @return 后台定位配置
     */
    public static BackgroundLocationConfig fromJson(String json) {
        long interval = JsonUtils.getLong(json, "interval", LocationConstants.DEFAULT_INTERVAL_MILLIS);
        boolean needAddress = JsonUtils.getBoolean(json, "needAddress", true);
        // A zero or negative interval becomes the 15000 ms default rather than the 10000 ms
        // minimum the constructor would otherwise clamp to.
        if (interval <= 0) {
            interval = LocationConstants.DEFAULT_INTERVAL_MILLIS;
        }
        return new BackgroundLocationConfig(interval, needAddress);
    }
}
