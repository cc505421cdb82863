/*
 * Switches an Activity's window between two layouts by installing an insets listener on the decor
 * view and setting system UI flags. enableEdgeToEdge uses NoTopInsetsListener, a transparent
 * hidden status bar and short-edge cutout mode so content draws to the top edge. enableFullscreen
 * installs FullInsetsListener, clears the fullscreen flags and forces non-fullscreen so content
 * keeps clear of the status bar. Each call replaces the decor view's previous insets listener and
 * requests insets again, and both return at once for a null Activity.
 */
package com.bratetia.auth.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class WindowInsetsHelper {
    /**
     * 设置完全透明状态栏，并适配刘海屏
     */
    public static void enableEdgeToEdge(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();

        View decorView = window.getDecorView();
        decorView.setOnApplyWindowInsetsListener(new NoTopInsetsListener());
        // Requesting insets again makes the new listener take effect without waiting for the next
        // layout.
        ViewCompat.requestApplyInsets(decorView);

        window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
        Window win = activity.getWindow();
        win.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        // hide status bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = win.getAttributes();
            // SHORT_EDGES lets the window extend into a display cutout on the short edges; it is
            // applied only from P on.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            win.setAttributes(lp);
        }
    }

    /**
     * 取消全屏，使内容避开状态栏
     */
    public static void enableFullscreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();

        View decorView = window.getDecorView();
        decorView.setOnApplyWindowInsetsListener(new FullInsetsListener());
        ViewCompat.requestApplyInsets(decorView);

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the layout-fullscreen, fullscreen and immersive bits are cleared, so other flags
        // such as LAYOUT_STABLE from enableEdgeToEdge stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

}
