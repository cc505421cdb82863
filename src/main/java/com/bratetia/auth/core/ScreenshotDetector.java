/*
 * Bridge action "detectScreenshot" watches the MediaStore images table and raises a
 * "screenshot_detected" event on EventBus when a new image path looks like a screenshot. invoke
 * dispatches on the action parameter: start, stop, status, checkPermission, and requestPermission,
 * which only emits a "permission_request" event. The observer and the Activity it was registered
 * on are kept as a pair in instance fields. Start and stop unregister any existing pair first, and
 * status reports running only when both are set. ScreenshotObserver reads observedActivity to
 * query the changed row, so clearing the pair also stops path resolution.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.File;

import org.json.JSONObject;

public class ScreenshotDetector extends BaseBridgeAction {
    /**
     * Set together with observedActivity by startDetection and cleared together on stop or
     * failure; a non-null pair means detection is running.
     */
    private ScreenshotObserver observer;
    private Activity observedActivity;
    /**
     * Public folders checked before registering; each existing one leads to a registration on the
     * same images URI.
     */
    private static final String[] screenshotDirs = new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM};

    @Override
    @NonNull
    public ApiResult invoke(@NonNull BridgeSource source, @NonNull Object parameterObj) {
        JSONObject paramsJo = (JSONObject) parameterObj;
        // The observer is registered through an Activity's content resolver, so any other context
        // fails with 10005 before any action is looked at.
        if (!(source.context() instanceof Activity)) {
            return ApiResult.failure(10005, "上下文不是Activity");
        }
        Activity activity = (Activity) source.context();
        // A missing action defaults to "start".
        String action = paramsJo.optString("action", "start");

        try {
            switch (action) {
                case "start":
                    return startDetection(activity, source);
                case "stop":
                    // Stop when nothing is running still answers success with status false.
                    if (observer != null && observedActivity != null) {
                        try {
                            observedActivity.getContentResolver().unregisterContentObserver(observer);
                        } catch (Exception ignored) {
                        } finally {
                            // Fields are cleared in finally, so a failed unregister still leaves
                            // the detector stopped.
                            observer = null;
                            observedActivity = null;
                        }
                    }
                    return ApiResult.success(buildStatus(false, "已停止截屏检测"));
                case "checkPermission": {
                    boolean hasPermission = hasStoragePermission(activity);
                    JSONObject result = new JSONObject();
                    try {
                        result.put("hasPermission", hasPermission);
                        result.put("permission", "android.permission.READ_EXTERNAL_STORAGE");
                        result.put("message", hasPermission ? "已获得存储权限" : "缺少存储权限");
                    } catch (Exception ignored) {
                    }
                    return ApiResult.success(result);
                }
                case "requestPermission": {
                    JSONObject eventData = new JSONObject();
                    try {
                        eventData.put("permission", "android.permission.READ_EXTERNAL_STORAGE");
                        eventData.put("rationale", "需要存储权限来检测屏幕截图行为");
                    } catch (Exception ignored) {
                    }
                    // No system permission dialog is opened here; the request is only published
                    // for a "permission_request" listener to act on.
                    EventBus.InstanceHolder.INSTANCE.trigger("permission_request", eventData);
                    return ApiResult.success(buildStatus(false, "已发送权限请求"));
                }
                case "status": {
                    boolean isRunning = observer != null && observedActivity != null;
                    JSONObject result = new JSONObject();
                    try {
                        result.put("isRunning", isRunning);
                        result.put("message", isRunning ? "截屏检测正在运行" : "截屏检测未运行");
                    } catch (Exception ignored) {
                    }
                    return ApiResult.success(result);
                }
                default:
                    return ApiResult.failure(10001, "不支持的操作: " + action);
            }
        } catch (Exception e) {
            // Any unexpected exception from a branch becomes a 10005 failure carrying its message.
            return ApiResult.failure(10005, "操作失败: " + e.getMessage());
        }
    }

    private ApiResult startDetection(Activity activity, BridgeSource source) {
        // Restarting replaces any earlier registration, possibly on another Activity, so at most
        // one observer is live per detector.
        if (observer != null && observedActivity != null) {
            try {
                observedActivity.getContentResolver().unregisterContentObserver(observer);
            } catch (Exception ignored) {
            } finally {
                observer = null;
                observedActivity = null;
            }
        }
        // Without the read permission no observer is created and 10004 is returned.
        if (!hasStoragePermission(activity)) {
            return ApiResult.failure(10004, "缺少存储权限");
        }

        // check if external storage is available; directories that cannot be resolved are skipped
        boolean isExternalStorageAvailable = hasStoragePermission(activity);
        if (isExternalStorageAvailable) {
            // A folder that resolves to null, or that exists and is readable, is accepted; one
            // that is missing, unreadable or throws SecurityException marks storage unavailable
            // and ends the loop. Example: if DCIM does not exist, detection does not start even
            // though Pictures is fine.
            for (String dir : screenshotDirs) {
                try {
                    File directory = Environment.getExternalStoragePublicDirectory(dir);
                    if (directory == null || (directory.exists() && directory.canRead())) {
                        continue;
                    }
                } catch (SecurityException ignored) {
                }
                isExternalStorageAvailable = false;
                break;
            }
        }

        // observer is null here after the clearing above, so this check does not block a restart.
        if (isExternalStorageAvailable && observer == null) {
            // The observer's callbacks run on the main thread through this Handler.
            observer = new ScreenshotObserver(new Handler(Looper.getMainLooper()), source);
            observedActivity = activity;
            try {
                boolean any = false;
                for (String dir : screenshotDirs) {
                    File directory = Environment.getExternalStoragePublicDirectory(dir);
                    if (directory != null && directory.exists()) {
                        try {
                            // With notifyForDescendants true, changes to individual image rows
                            // arrive with their own URI, which onChange then queries.
                            activity.getContentResolver().registerContentObserver(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    true,
                                    observer
                            );
                            any = true;
                        } catch (Exception ignored) {
                        }
                    }
                }
                // If no folder exists or every registration threw, the pair is cleared and the
                // call fails with 10005.
                if (!any) {
                    observer = null;
                    observedActivity = null;
                }
            } catch (Exception ignored) {
                observer = null;
                observedActivity = null;
            }
        }

        if (observer != null) {
            return ApiResult.success(buildStatus(true, "已开始截屏检测"));
        } else {
            return ApiResult.failure(10005, "启动截屏检测失败");
        }
    }

    private JSONObject buildStatus(boolean status, String message) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            result.put("message", message);
        } catch (Exception ignored) {
        }
        return result;
    }

    private boolean hasStoragePermission(Context ctx) {
        // Before M the read permission is granted at install, so the check is skipped; from
        // TIRAMISU on, READ_MEDIA_IMAGES is checked instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(ctx, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getActionName() {
        return "detectScreenshot";
    }

    private class ScreenshotObserver extends ContentObserver {
        private final BridgeSource source;

        /**
         * The last reported path and time, used to drop a repeat of the same path within one
         * second.
         */
        private String lastPath = "";
        private long lastEventTime = 0;

        public ScreenshotObserver(Handler handler, BridgeSource source) {
            super(handler);
            this.source = source;
        }

        /**
         * Returns the DATA column of the newest row, or DISPLAY_NAME when DATA is empty; null when
         * there is no observed Activity, the query throws or no rows come back.
         */
        private String queryImagePath(Uri uri) {
            Activity activity = observedActivity;
            if (activity == null) return null;
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    String data = cursor.getString(0);
                    return !TextUtils.isEmpty(data) ? data : cursor.getString(1);
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) cursor.close();
            }
            return null;
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Changes without a URI path are ignored; otherwise the URI path is the fallback when
            // the row cannot be resolved.
            if (uri == null || TextUtils.isEmpty(uri.getPath())) return;
            String path = uri.getPath();
            String resolved = queryImagePath(uri);
            if (!TextUtils.isEmpty(resolved)) path = resolved;
            long now = System.currentTimeMillis();
            // Example: the same path arriving 500 ms after the last report is dropped; at 1000 ms
            // or later, or for a different path, it is handled again.
            if (now - lastEventTime < 1000 && path.equals(lastPath)) {
                return;
            }
            String pathLower = path.toLowerCase();
            // Case-insensitive substring match on the path, so ".../Screenshots/Screenshot_1.png"
            // matches; the Chinese terms are unaffected by lowercasing.
            boolean looksLikeScreenshot = pathLower.contains("screenshot")
                    || pathLower.contains("screen_shot")
                    || pathLower.contains("截屏")
                    || pathLower.contains("截图")
                    || pathLower.contains("snapshot")
                    || pathLower.contains("screen-shot")
                    || pathLower.contains("screencapture");
            if (!looksLikeScreenshot) return;
            // Dedup state changes only for matching paths, so non-screenshot images never suppress
            // later events.
            lastEventTime = now;
            lastPath = path;

            JSONObject eventData = new JSONObject();
            try {
                eventData.put("message", "检测到屏幕截图行为");
                eventData.put("path", path);
                eventData.put("timestamp", System.currentTimeMillis());
                eventData.put("warning", "此页面包含敏感信息，请注意保护个人隐私");
            } catch (Exception e) {
                // Fallback to basic info if JSON creation fails
                try {
                    eventData.put("message", "检测到屏幕截图行为");
                    eventData.put("timestamp", System.currentTimeMillis());
                } catch (Exception ignored) {
                }
            }

            // 触发截屏事件
            try {
                // Exceptions from event delivery are swallowed so they do not escape the observer
                // callback.
                EventBus.InstanceHolder.INSTANCE.trigger("screenshot_detected", eventData);
            } catch (Exception ignored) {
            }
        }
    }
}
