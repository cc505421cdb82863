package com.sy.module_web.location;

/**
 * WebView 后台定位链路使用的公共常量。
 */
public final class LocationConstants {
    /** 默认定位间隔。 */
    public static final long DEFAULT_INTERVAL_MILLIS = 15_000L;

    /** 最小定位间隔。 */
    public static final long MIN_INTERVAL_MILLIS = 10_000L;

    /** 前台服务通知渠道 id。 */
    public static final String CHANNEL_ID = "web_background_location";

    /** 前台服务通知渠道名称。 */
    public static final String CHANNEL_NAME = "持续定位";

    /** 前台服务通知 id。 */
    public static final int NOTIFICATION_ID = 30021;

    /** 服务运行状态，保存到 DataHelper。 */
    public static final String SP_KEY_BACKGROUND_LOCATION_RUNNING = "web_background_location_running";

    /** 用户主动停止。 */
    public static final String STOP_REASON_USER = "user";

    /** WebView 页面退出后停止。 */
    public static final String STOP_REASON_PAGE_EXIT = "page_exit";

    /** Service 自身停止。 */
    public static final String STOP_REASON_SERVICE = "service";

    /** 定位更新 Intent action。 */
    public static final String ACTION_LOCATION_UPDATE = "com.sy.module_web.location.ACTION_LOCATION_UPDATE";

    /** 服务异常 Intent action。 */
    public static final String ACTION_LOCATION_ERROR = "com.sy.module_web.location.ACTION_LOCATION_ERROR";

    /** 服务停止 Intent action。 */
    public static final String ACTION_LOCATION_STOPPED = "com.sy.module_web.location.ACTION_LOCATION_STOPPED";

    /** 定位对象 Intent extra key。 */
    public static final String EXTRA_LOCATION = "extra_location";

    /** 定位间隔 Intent extra key。 */
    public static final String EXTRA_INTERVAL = "extra_interval";

    /** 是否逆地址 Intent extra key。 */
    public static final String EXTRA_NEED_ADDRESS = "extra_need_address";

    /** 错误码 Intent extra key。 */
    public static final String EXTRA_ERROR_CODE = "extra_error_code";

    /** 错误信息 Intent extra key。 */
    public static final String EXTRA_ERROR_MESSAGE = "extra_error_message";

    /** 停止原因 Intent extra key。 */
    public static final String EXTRA_STOP_REASON = "extra_stop_reason";

    /** JS 定位回调名称。 */
    public static final String JS_EVENT_UPDATE = "onBackgroundLocationUpdate";

    /** JS 启动回调名称。 */
    public static final String JS_EVENT_START = "onBackgroundLocationStart";

    /** JS 停止回调名称。 */
    public static final String JS_EVENT_STOP = "onBackgroundLocationStop";

    /** JS 错误回调名称。 */
    public static final String JS_EVENT_ERROR = "onBackgroundLocationError";

    /**
     * Codes passed to the permission and coordinator callbacks. 1001 means foreground location was
     * denied or the activity was null.
     */
    public static final int ERROR_PERMISSION_DENIED = 1001;
    /**
     * Used when ACCESS_BACKGROUND_LOCATION is refused on Android 10 and above, whether in the
     * explanation dialog or at the system prompt.
     */
    public static final int ERROR_BACKGROUND_PERMISSION_DENIED = 1002;
    /**
     * Returned by the coordinator before any permission request when notifications are off,
     * because the foreground service depends on its notification.
     */
    public static final int ERROR_NOTIFICATION_DISABLED = 1003;
    public static final int ERROR_LOCATION_FAILED = 1004;
    public static final int ERROR_START_FAILED = 1005;

    /**
     * 工具类不允许实例化。
     */
    private LocationConstants() {
        // Throwing here also blocks instantiation through reflection, which the private modifier
        // alone would not stop.
        throw new IllegalStateException("No instances.");
    }
}
