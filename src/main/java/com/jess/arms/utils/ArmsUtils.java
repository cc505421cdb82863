package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Helpers shared by all screens.
 */
public final class ArmsUtils {
    /**
     * This build talks to the test environments: the backend address is picked at run time (the
     * production address is used only by a production build).
     */
    private static final boolean PRODUCE = false;

    private ArmsUtils() {
    }

    /**
     * Whether this is the production build.
     */
    public static boolean isProduce() {
        return PRODUCE;
    }

    /**
     * The AppComponent of the running application, which must extend BaseApplication.
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context app = context.getApplicationContext();
        if (!(app instanceof BaseApplication)) {
            throw new IllegalStateException("The application " + app + " does not extend BaseApplication");
        }
        return ((BaseApplication) app).getAppComponent();
    }

    /**
     * Shows a short message over the current screen.
     */
    public static void snackbarText(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a message over the current screen for longer.
     */
    public static void snackbarTextWithLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(String text, int duration) {
        Application application = AppManager.getAppManager().getApplication();
        if (application == null) return;
        Runnable toast = () -> Toast.makeText(application, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity from the top activity, or from the application in a new task when no
     * activity is open.
     */
    public static void startActivity(Intent intent) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Application application = AppManager.getAppManager().getApplication();
        Preconditions.checkNotNull(application, "The application has not started");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The activity's view whose id has that resource name in the app's package, or null.
     */
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * The view under {@code view} whose id has that resource name in the app's package, or null.
     */
    public static <T extends View> T findViewByName(Context context, View view, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : view.findViewById(id);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * The body's text (in its declared charset, else UTF-8), read without consuming the body: the
     * caller buffers it first with {@code source().request(Long.MAX_VALUE)}, and can read it again.
     */
    public static String getResponseBody(ResponseBody body) {
        BufferedSource source = body.source();
        try {
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the response body", e);
        }
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        return source.buffer().clone().readString(charset);
    }
}
