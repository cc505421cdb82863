/*
 * Hides the soft keyboard and reports changes in its height. On each global layout it compares the
 * bottom of the decor view with the bottom of the window's visible frame.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token, so the hide
            // request has a window to act on.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Calls the listener with the keyboard height in pixels (0 when hidden) each time it changes.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        View content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda update the last height; setting it at registration
        // means the first call comes only on a real change.
        final int[] last = {getSoftInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getSoftInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        // The layout listener is never removed, so it stays for as long as the content view lives.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getSoftInputHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // For example, a decor bottom of 2400 and a visible bottom of 1500 give 900, which is
        // reported; a 126 px gap stays under 80 dp when that comes to 240 px, so 0 is reported.
        int hidden = decor.getBottom() - visible.bottom;
        // Navigation and small system insets are not the keyboard.
        return Math.abs(hidden) > SizeUtils.dp2px(80) ? Math.abs(hidden) : 0;
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
