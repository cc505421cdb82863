// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): one update check with the UpdateConfig's settings
// (its callbacks can be replaced). check() GETs the configured URL with OkHttp and parses the body with the app's
// UpdateParser. An update whose versionCode is not above the installed one, or a null one, is noUpdate; a version
// that the user chose to skip (and that may be skipped) is onCheckIgnore; otherwise hasUpdate, then the check
// notifier asks the user (or, when the strategy shows no dialog, the download starts at once). The download writes
// the package to the cache folder with progress, then the install notifier asks (or, by the strategy, the
// installer opens at once). All callbacks run on the main thread.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateBuilder {
    private static final String PREFERENCES = "update_plugin";
    private static final String IGNORED_VERSION = "ignored_version";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UpdateConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
        this.checkCallback = config.checkCallback;
        this.downloadCallback = config.downloadCallback;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    /**
     * In this stub only the two callbacks can be replaced for one check, while the library's
     * builder also lets one check set its own URL, parser, notifiers and strategy and takes from
     * UpdateConfig each one left unset.
     */
    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateBuilder setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    public void check() {
        if (checkCallback != null) {
            checkCallback.onCheckStart();
        }
        Request request;
        try {
            request = new Request.Builder().url(config.url).build();
        } catch (RuntimeException e) {
            checkError(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                checkError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + config.url);
                    }
                    Update update = config.updateParser.parse(body.string());
                    mainHandler.post(() -> found(update));
                } catch (Exception e) {
                    checkError(e);
                }
            }
        });
    }

    private void checkError(Throwable t) {
        mainHandler.post(() -> {
            if (checkCallback != null) {
                checkCallback.onCheckError(t);
            }
        });
    }

    private void found(Update update) {
        if (update == null || update.getVersionCode() <= installedVersionCode()) {
            if (checkCallback != null) {
                checkCallback.noUpdate();
            }
            return;
        }
        if (update.isIgnore() && !update.isForced() && update.getVersionCode() == preferences().getInt(IGNORED_VERSION, -1)) {
            if (checkCallback != null) {
                checkCallback.onCheckIgnore(update);
            }
            return;
        }
        if (checkCallback != null) {
            checkCallback.hasUpdate(update);
        }
        Activity activity = config.topActivity();
        if (config.updateStrategy != null && !config.updateStrategy.isShowUpdateDialog(update)) {
            download(update);
        } else if (config.checkNotifier != null && activity != null) {
            config.checkNotifier.setUpdate(this, update);
            show(config.checkNotifier.create(activity));
        }
    }

    private long installedVersionCode() {
        Context context = config.application;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private SharedPreferences preferences() {
        return config.application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void show(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    /** The user cancelled the update (check notifier) or the install (install notifier). */
    public void userCancel() {
        if (checkCallback != null) {
            checkCallback.onUserCancel();
        }
    }

    /** The user skips this version: later checks report it with onCheckIgnore. */
    public void userIgnore(Update update) {
        preferences().edit().putInt(IGNORED_VERSION, update.getVersionCode()).apply();
        if (checkCallback != null) {
            checkCallback.onCheckIgnore(update);
        }
    }

    /** Downloads the update's package into the cache folder. */
    public void download(Update update) {
        Activity activity = config.topActivity();
        DownloadCallback notifierCallback = null;
        if (config.downloadNotifier != null && activity != null
                && (config.updateStrategy == null || config.updateStrategy.isShowDownloadDialog())) {
            config.downloadNotifier.setUpdate(update);
            notifierCallback = config.downloadNotifier.create(activity);
        }
        DownloadCallback[] callbacks = {downloadCallback, notifierCallback};
        for (DownloadCallback callback : callbacks) {
            if (callback != null) {
                callback.onDownloadStart();
            }
        }
        File file = new File(config.application.getCacheDir(), "update_" + update.getVersionCode() + ".apk");
        Request request;
        try {
            request = new Request.Builder().url(update.getUpdateUrl()).build();
        } catch (RuntimeException e) {
            downloadError(callbacks, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadError(callbacks, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + update.getUpdateUrl());
                    }
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        current += read;
                        long progress = current;
                        mainHandler.post(() -> {
                            for (DownloadCallback callback : callbacks) {
                                if (callback != null) {
                                    callback.onDownloadProgress(progress, total);
                                }
                            }
                        });
                    }
                } catch (IOException e) {
                    downloadError(callbacks, e);
                    return;
                }
                mainHandler.post(() -> downloaded(callbacks, update, file));
            }
        });
    }

    private void downloadError(DownloadCallback[] callbacks, Throwable t) {
        mainHandler.post(() -> {
            for (DownloadCallback callback : callbacks) {
                if (callback != null) {
                    callback.onDownloadError(t);
                }
            }
        });
    }

    private void downloaded(DownloadCallback[] callbacks, Update update, File file) {
        for (DownloadCallback callback : callbacks) {
            if (callback != null) {
                callback.onDownloadComplete(file);
            }
        }
        Activity activity = config.topActivity();
        if ((config.updateStrategy == null || !config.updateStrategy.isAutoInstall())
                && config.installNotifier != null && activity != null) {
            config.installNotifier.setFile(this, update, file);
            show(config.installNotifier.create(activity));
        } else {
            install(file);
        }
    }

    /** Opens the system installer on the downloaded package. */
    public void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        config.application.startActivity(intent);
    }
}
