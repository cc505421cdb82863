/*
 * Starts, stops and queries WebViewLocationService through intents. start passes the config values
 * as extras. stop sends the ACTION_LOCATION_STOPPED action with a reason. isRunning reads a flag
 * from DataHelper storage instead of asking the system about the service.
 */
package com.sy.module_web.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.util.Utils;

/**
 * 后台定位服务控制器。
 */
public final class LocationServiceController {
    /**
     * 工具类不允许实例化。
     */
    private LocationServiceController() {
        throw new IllegalStateException("No instances.");
    }

    /**
     * 启动持续定位前台服务。
     *
     * @param context 上下文
     * @param config  定位配置
     */
    public static void start(Context context, BackgroundLocationConfig config) {
        Intent intent = new Intent(context, WebViewLocationService.class);
        // The interval already respects the minimum, because BackgroundLocationConfig clamps it
        // when constructed.
        intent.putExtra(LocationConstants.EXTRA_INTERVAL, config.getIntervalMillis());
        intent.putExtra(LocationConstants.EXTRA_NEED_ADDRESS, config.isNeedAddress());

        // From Android O, a service started while the app may be in the background must be started
        // as a foreground service. Earlier versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 停止持续定位前台服务。
     *
     * @param context 上下文
     * @param reason  停止原因
     */
    public static void stop(Context context, String reason) {
        // Stopping is sent as a start command carrying an action and reason, so the service
        // receives the reason itself rather than being stopped from outside.
        Intent intent = new Intent(context, WebViewLocationService.class);
        intent.setAction(LocationConstants.ACTION_LOCATION_STOPPED);
        intent.putExtra(LocationConstants.EXTRA_STOP_REASON, reason);
        context.startService(intent);
    }

    /**
     * 判断后台定位服务是否标记为运行中。
     *
     * @return true 表示运行中
     */
    public static boolean isRunning() {
        // The service counts as running only when the stored value is exactly "1". An absent value
        // or any other value means stopped.
        return "1".equals(DataHelper.getStringSF(Utils.getApp(), LocationConstants.SP_KEY_BACKGROUND_LOCATION_RUNNING));
    }
}
