/*
 * Drives the start and stop flow for background location on behalf of a WebView page and reports
 * results through its Callback. start parses the page JSON and requires notifications. It then
 * requests permissions and starts the service only once they are granted. stop either reports at
 * once or hands off to the service. The activity is kept for dialogs and permission requests, and
 * all other work goes to the static helpers.
 */
package com.sy.module_web.location;

import androidx.fragment.app.FragmentActivity;

/**
 * WebView 后台定位流程协调器。
 */
public class WebViewLocationCoordinator {
    /** 当前页面，用于权限申请和弹窗。 */
    private final FragmentActivity activity;

    /** 启动/停止结果回调。 */
    private final Callback callback;

    /**
     * 创建后台定位流程协调器。
     *
     * @param activity 当前页面
     * @param callback 结果回调
     */
    public WebViewLocationCoordinator(FragmentActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 启动后台定位流程。
     *
     * @param paramsJson 页面传入的定位参数
     */
    public void start(String paramsJson) {
        // Parsing happens first, so the config is captured for the permission callback. For
        // example, {"interval":5000} yields 10000 ms.
        BackgroundLocationConfig config = BackgroundLocationConfig.fromJson(paramsJson);
        // The helper has already shown the notification dialog. Error 1003 is reported now, and
        // the page must call start again after the user enables notifications.
        if (!LocationKeepAliveGuideHelper.ensureNotificationsEnabled(activity)) {
            callback.onError(LocationConstants.ERROR_NOTIFICATION_DISABLED, "请先开启通知");
            return;
        }
        LocationPermissionHelper.requestLocationPermissions(activity, new LocationPermissionHelper.Callback() {
            @Override
            public void onGranted() {
                // The flag is read before starting, so alreadyRunning reflects the state before
                // this call. The service is still started again so it receives the new config.
                boolean alreadyRunning = LocationServiceController.isRunning();
                LocationServiceController.start(activity, config);
                boolean guideRecommended = LocationKeepAliveGuideHelper.shouldRecommendGuide();
                callback.onStart(alreadyRunning, guideRecommended);
            }

            @Override
            public void onDenied(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /**
     * 停止后台定位流程。
     *
     * @param reason 停止原因
     */
    public void stop(String reason) {
        // When the flag says not running, no service exists to report back, so onStop is called
        // here. Otherwise only the stop intent is sent and this method makes no callback.
        if (!LocationServiceController.isRunning()) {
            callback.onStop(reason);
            return;
        }
        LocationServiceController.stop(activity, reason);
    }

    /**
     * 打开保活设置引导。
     */
    public void openGuide() {
        LocationKeepAliveGuideHelper.openGuide(activity);
    }

    /**
     * 判断当前后台定位服务是否已经运行。
     *
     * @return true 表示运行中
     */
    public boolean isRunning() {
        return LocationServiceController.isRunning();
    }

    /**
     * 后台定位流程结果回调。
     */
    public interface Callback {
        /**
         * 后台定位已启动或仍在运行。
         *
         * @param alreadyRunning   是否已经运行中
         * @param guideRecommended 是否建议提示保活指引
         */
        void onStart(boolean alreadyRunning, boolean guideRecommended);

        /**
         * 后台定位已停止。
         *
         * @param reason 停止原因
         */
        void onStop(String reason);

        /**
         * 后台定位流程失败。
         *
         * @param code    错误码
         * @param message 错误描述
         */
        void onError(int code, String message);
    }
}
