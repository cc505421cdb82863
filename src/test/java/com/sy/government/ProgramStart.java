package com.sy.government;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.weijing.sdk.wiiauth.WiiAuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import server.TestBackend;

/**
 * The README's start command: runs the program in Robolectric as Android starts it (the manifest's Application,
 * then its launcher activity) against the replacement server, follows each screen that one starts, and saves what
 * each shows under target/screens: a PNG of its window and the text of its views. Not a test of its own (surefire
 * runs it only when named: -Dtest=ProgramStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    private static final int SCREENS = Integer.getInteger("start.screens", 4);
    private static final long SECONDS_A_SCREEN = Long.getLong("start.seconds", 6);

    @Test
    public void start() throws Exception {
        TestBackend.url();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds a service to a null binder: the WiiAuth service (its stand-in) answers the main screen's bind
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WiiAuthService.class),
                Robolectric.setupService(WiiAuthService.class).onBind(null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File out = new File("target/screens");
        out.mkdirs();
        for (int screen = 1; launch != null && screen <= SCREENS; screen++) {
            ComponentName component = launch.getComponent();
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
            Activity activity = controller.get();
            Intent next = null;
            for (long waited = 0; waited < SECONDS_A_SCREEN * 10 && next == null; waited++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(app).getNextStartedActivity();
                PopupWindow popup = shadowOf(app).getLatestPopupWindow();
                if (next == null && popup != null && popup.isShowing()) {
                    // a dialog over the screen (the first run's agreement): saved, then agreed to as a person would
                    save(popup.getContentView(), new File(out, String.format("%02d-%s-dialog", screen, type.getSimpleName())));
                    View agree = popup.getContentView().findViewById(R.id.tv_app_positive);
                    if (agree == null) {
                        break;
                    }
                    agree.performClick();
                }
                View enter = activity.findViewById(R.id.tv_guide_enter);
                if (next == null && enter != null && waited == 10) {
                    // the first run's guide: shown a second, then entered as a person would
                    enter.performClick();
                }
            }
            save(activity.getWindow().getDecorView(), new File(out, String.format("%02d-%s", screen, type.getSimpleName())));
            System.out.println("screen " + screen + ": " + type.getName() + (next == null ? "" : " -> " + next.getComponent()));
            launch = next;
        }
    }

    private static void save(View root, File name) throws IOException {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter text = new PrintWriter(name + ".txt", "UTF-8")) {
            texts(root, text);
        }
    }

    private static void texts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
