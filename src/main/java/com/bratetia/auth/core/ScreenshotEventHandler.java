/*
 * Lets a page subscribe to screenshot events. handle adds the subscriber, registers on first use a
 * lifecycle callback that stops and restarts detection with the page, and creates one
 * ScreenshotDetector whose listener calls emitScreenshotEvent. When storage permission is granted,
 * the detector registers a ContentObserver on the external images content URI. Its onChange
 * resolves the changed item's file path, drops repeats of the same path within a second, and
 * notifies when the path holds a screenshot keyword or the URI falls under the images URI.
 */
package com.bratetia.auth.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;

import org.json.JSONObject;

/**
 * 截屏事件处理器
 * 使用ContentObserver监听截屏行为
 */
public class ScreenshotEventHandler extends EventHandler<JSONObject> {
    /**
     * Created on the first handle call and then reused; the lifecycle callback reads this field,
     * so it must stay here for pause and resume to take effect.
     */
    private ScreenshotDetector detector;
    private SourceLifecycleCallback lifecycleCallback;

    @Override
    public String getName() {
        return "onScreenshot";
    }

    @Override
    public ApiResult handle(BridgeSource source, EventRecord<JSONObject> record) {
        // USECASE: 监听截屏
        Log.d("ScreenshotEvent", "Creating new ScreenshotDetector instance");
        // The record is added on every call, even when detection is already running.
        source.eventController().addListener(record);
        // Only the first call's source gets the lifecycle callback; later sources share the
        // detector but not its pause and resume handling.
        if (this.lifecycleCallback == null) {
            Log.d("ScreenshotEvent", "ScreenshotDetector callback为空");
            // Ties detection to the page lifecycle. onCreate stops the detector, keeping its
            // context and listener. onCreateWithData starts it again, and onPause
            // unregisters the observer.
            this.lifecycleCallback = new SourceLifecycleCallback.LifecycleCallbackAdapter() {
                @Override
                public void onCreate(BridgeSource pageHost) {
                    if (ScreenshotEventHandler.this.detector != null) {
                        ScreenshotEventHandler.this.detector.stop();
                    }
                }

                @Override
                public void onCreateWithData(BridgeSource pageHost, Object response) {
                    if (ScreenshotEventHandler.this.detector != null) {
                        ScreenshotEventHandler.this.detector.start();
                    }
                }

                @Override
                public void onPause(BridgeSource pageHost) {
                    if (ScreenshotEventHandler.this.detector != null) {
                        ScreenshotEventHandler.this.detector.stop();
                    }
                }
            };
            source.uiController().registerSourceLifecycleCallback(this.lifecycleCallback);
        }
        // The detector takes the first source's context, and its listener captures that source, so
        // later calls still emit events through the first source's event controller.
        if (this.detector == null) {
            this.detector = new ScreenshotDetector(source.context());
            this.detector.setListener(() -> {
                emitScreenshotEvent(source);
            });
        }
        // start does nothing while an observer is registered, so repeated subscriptions don't add
        // observers.
        if (this.detector != null) {
            this.detector.start();
        }
        Log.d("ScreenshotEvent", "创建监听成功，返回");
        return ApiResult.success(null);
    }

    /**
     * 触发截屏事件
     */
    private void emitScreenshotEvent(BridgeSource source) {
        Log.d("ScreenshotEvent", "创建监听器事件处理");
        // The payload carries a message, the current time in epoch milliseconds and a warning; a
        // failing put is ignored and whatever was added is still sent.
        JSONObject data = new JSONObject();
        try {
            data.put("message", "检测到屏幕截图行为");
            data.put("timestamp", System.currentTimeMillis());
            data.put("warning", "此页面包含敏感信息，请注意保护个人隐私");
        } catch (Exception ignore) {
        }
        source.eventController().sendEvent(source, "onScreenshot", data);
    }

    /**
     * 截屏检测器
     */
    public static class ScreenshotDetector {

        /**
         * Called from the observer's onChange, which runs on the main thread through the
         * detector's Handler.
         */
        public interface ScreenshotListener {
            void onScreenshot();
        }

        private ScreenshotListener listener;
        /**
         * Static, so all detectors share one context: a new detector replaces it, release clears
         * it for all, and the static ScreenshotObserver reads it to query the resolver.
         */
        private static Context appContext;
        private ScreenshotObserver observer;

        /**
         * Used only below Android 10, where registration happens only for folders that exist.
         */
        private static final String[] directories = new String[]{
                Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_DCIM,
        };

        public ScreenshotDetector(Context context) {
            appContext = context.getApplicationContext();
            // A main-looper Handler makes ContentObserver deliver onChange on the main thread.
            handler = new Handler(Looper.getMainLooper());
        }

        private Handler handler;

        /**
         * Runtime permissions exist only from API 23, so older versions return true. Newer
         * versions report whether READ_EXTERNAL_STORAGE (READ_MEDIA_IMAGES from API 33) is granted.
         */
        private boolean hasStoragePermission(Context context) {
            // Android 6.0之前的版本默认有存储权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            int permission = ContextCompat.checkSelfPermission(context, storagePermission);
            boolean hasPermission = permission == PackageManager.PERMISSION_GRANTED;
            Log.d("ScreenshotEvent", "存储权限检查结果: " + hasPermission + ", 权限值: " + permission);
            return hasPermission;
        }

        public void start() {
            Log.d("ScreenshotEvent", "开启截图监测, has permission: " + hasStoragePermission(appContext));
            // Without permission nothing is registered and observer stays null, so a later start,
            // such as from onCreateWithData after the user grants access, tries again.
            if (observer == null && hasStoragePermission(appContext)) {
                observer = new ScreenshotObserver(handler, listener);
                try {
                    Log.d("ScreenshotEvent", "开始注册登记截屏触发条件");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+ 直接监听MediaStore，不需要创建目录
                        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        try {
                            // notifyForDescendants is true, so changes to individual image items
                            // under the collection URI also reach onChange.
                            appContext.getContentResolver().registerContentObserver(
                                    mediaUri,
                                    true,
                                    observer
                            );
                            Log.d("ScreenshotEvent", "成功注册MediaStore图片监听");
                        } catch (Exception e) {
                            Log.e("ScreenshotEvent", "注册MediaStore监听失败", e);
                        }
                    } else {
                        // Android 10以下按目录逐个注册监听
                        for (String directory : directories) {
                            File folder = Environment.getExternalStoragePublicDirectory(directory);
                            // 目录存在时注册监听
                            if (folder != null && folder.exists()) {
                                try {
                                    Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                    appContext.getContentResolver().registerContentObserver(mediaUri, true, observer);
                                    Log.d("ScreenshotEvent", "成功注册目录监听: " + folder.getAbsolutePath());
                                } catch (Exception e) {
                                    Log.e("ScreenshotEvent", "注册目录监听失败: " + directory, e);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("ScreenshotEvent", "注册登记截屏触发条件失败", e);
                    // Only this outer catch resets observer; a failure caught by the inner
                    // handlers leaves observer set, so start won't retry until stop clears it.
                    observer = null;
                }
            }
        }

        /**
         * 停止截图监测
         */
        public void stop() {
            Log.d("ScreenshotEvent", "停止截屏监测");
            // Calling stop without an active observer does nothing; clearing observer lets the
            // next start register a fresh one, which also resets its de-duplication state.
            if (observer != null) {
                try {
                    appContext.getContentResolver().unregisterContentObserver(observer);
                } catch (Exception e) {
                    Log.e("ScreenshotEvent", "注册登记截屏触发条件失败", e);
                }
                observer = null;
            }
        }

        public void setListener(ScreenshotListener listener) {
            this.listener = listener;
        }

        public void release() {
            // Clears the shared static context, which affects every detector, and the listener
            // that later observers would receive; an observer created earlier holds its own
            // listener reference.
            stop();
            appContext = null;
            listener = null;
        }

        /**
         * Static nested class: it reaches the context through the detector's static appContext and
         * keeps its de-duplication state per observer instance.
         */
        private static class ScreenshotObserver extends ContentObserver {
            private long lastTimeMillis = 0L;
            private String lastPath = "";
            private final ScreenshotListener listener;

            public ScreenshotObserver(Handler handler, ScreenshotListener listener) {
                super(handler);
                this.listener = listener;
            }

            @Override
            public void onChange(boolean selfChange, Uri uri) {
                Log.d("ScreenshotEvent", "截屏目录发生变更");
                super.onChange(selfChange, uri);

                // Changes without a URI or URI path can't be matched or de-duplicated, so they are
                // dropped.
                if (uri == null || TextUtils.isEmpty(uri.getPath())) {
                    Log.d("ScreenshotEvent", "onChange 目录为空，无法通知");
                    return;
                }

                // path used for screenshot filter and de-duplication
                String path = null;
                // For content URIs the DATA column of the first row gives the file path; a failed
                // query only logs, leaving path null.
                if ("content".equals(uri.getScheme())) {
                    try {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = appContext.getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(columnIndex);
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Log.w("ScreenshotEvent", "无法从URI获取文件路径: " + uri.toString());
                    }
                } else {
                    path = uri.getPath();
                }
                // Falling back to the URI string keeps a non-null key for de-duplication, but the
                // keyword check below skips a path equal to the URI string.
                if (path == null) {
                    path = uri.toString();
                }

                Log.d("ScreenshotEvent", "侦测到截屏事件，path为：" + path);

                long timeMillis = System.currentTimeMillis();
                // 防止极短事件重复通知同一个文件。
                if (timeMillis - lastTimeMillis < 1000 && path.equals(lastPath)) {
                    Log.d("ScreenshotEvent", "防止极短事件重复通知，本次不通知");
                    return;
                }
                // 先检查是否是截图目录或图片媒体库URI
                boolean isScreenshot = false;

                // Matching is on the lowercased path, so a file such as
                // /sdcard/Pictures/Screenshots/Screenshot_1.png matches screenshot through either
                // segment.
                if (path != null && !path.isEmpty() && !path.equals(uri.toString())) {
                    String lowerPath = path.toLowerCase();
                    Log.d("ScreenshotEvent", "检查是否是截屏目录: " + lowerPath);

                    String[] screenshotPathHeaders = new String[]{
                            "screenshot",
                            "screen_shot",
                            "截屏",
                            "截图",
                            "snapshot",
                            "screen-shot",
                            "screencapture"
                    };

                    for (String header : screenshotPathHeaders) {
                        if (lowerPath.contains(header)) {
                            isScreenshot = true;
                            Log.d("ScreenshotEvent", "匹配到截屏目录: " + header);
                            break;
                        }
                    }
                }

                // 如果还不是截图，检查是否是图片媒体库更新（可能是截图）
                if (!isScreenshot && "content".equals(uri.getScheme())) {
                    // 检查URI是否指向图片
                    String uriString = uri.toString();
                    // Any item under the external images URI counts, so a new photo saved there
                    // also notifies, not only a screenshot.
                    if (uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
                        isScreenshot = true;
                        Log.d("ScreenshotEvent", "检测到图片媒体变更，可能是截图");
                    }
                }

                if (!isScreenshot) {
                    Log.d("ScreenshotEvent", "没有截屏目录被匹配");
                } else {
                    // The de-duplication state is recorded before notifying, even when the
                    // listener is null.
                    lastTimeMillis = timeMillis;
                    lastPath = path;
                    if (listener != null) {
                        Log.d("ScreenshotEvent", "侦测到截屏事件，通知回调");
                        listener.onScreenshot();
                    } else {
                        Log.w("ScreenshotEvent", "Listener is null, cannot notify");
                    }
                }
            }
        }
    }

}
