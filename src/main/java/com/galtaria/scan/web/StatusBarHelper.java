/*
 * Colors the status bar and switches its icons to a dark style, using vendor reflection where it
 * works. setStatusBarColor first tries the two vendor helpers, each of which returns whether it
 * applied dark icons. If either one succeeds, only the color is set. Otherwise, on API 23 and up,
 * it sets the color plus the standard light-status-bar flag. Each reflective step catches its own
 * exceptions, so an unsupported device gets false back rather than a crash.
 */
package com.galtaria.scan.web;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {   // 19
            return;
        }
        // Both helpers get dark=true, and the second one runs only if the first returns false; a
        // white bar set by the first is then replaced by the requested color.
        try {
            // 1. miui or meizu
            if(setMiuiDarkMode(activity.getWindow(), true) || setMeizuDarkMode(activity.getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {    // 21
                    activity.getWindow().setStatusBarColor(color);
                }
                return;
            }
            // 2. set style for android M
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   // 23
                activity.getWindow().setStatusBarColor(color);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置状态栏深色浅色切换
     *
     * @param dark   true：深色
     */
    public static boolean setMiuiDarkMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }

        boolean result = false;
        // Only a matching brand string is handled; any other brand returns false right away.
        if (Build.BRAND.toLowerCase().trim().equals("xiaomi")) {
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 23+ this branch uses the standard flags and returns true without
                // reflection. Dark sets a white bar with the light flag; light makes the bar
                // transparent and clears only that flag, keeping the other visibility bits.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   // 所有 Android M以后的都在此处理
                    if (dark) {
                        //设置状态栏黑色字体
                        window.setStatusBarColor(Color.WHITE);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.setStatusBarColor(Color.TRANSPARENT);
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                                & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                    }
                    return true;
                } else {
                    try {
                        // For API 21–22, substring(1) drops the first character before parsing.
                        // Example: "V9" gives 9, which passes the >= 9 check. A failed read
                        // returns "", so substring throws; that is caught and control moves on to
                        // the reflective path.
                        String miui = getSystemProperty("ro.miui.ui.version.name");
                        if (miui != null) {
                            String str = miui.substring(1);
                            int num = Integer.valueOf(str).intValue();
                            if (num >= 9) {
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                //设置状态栏字体颜色
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                return true;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }


            // Reached below API 21, or on API 21–22 when the version check fails. result becomes
            // true only if the flag lookup, the method lookup and the invoke all succeed.
            Class<? extends Window> clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes (value, mask): dark writes the flag under its own mask, and
                // light writes 0 under it to clear the flag.
                if (dark) {
                    //状态栏亮色且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getSystemProperty(String key){
        // Always overwritten, either by the property read or by "" on failure.
        String value = key;
        System.out.println("obtain key->"+key);
        try {
            Resources.getSystem();
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getDeclaredMethod("get", new Class[] {String.class});
            value = (String) method.invoke(clazz, new Object[] {key});
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("get " + key + " error...");
            // Failures return "" rather than null, so a caller's null check does not catch them.
            value = "";
        }
        return value;
    }

    /**
     * Toggles a vendor bit in a hidden LayoutParams field: dark ORs the bit in, and light masks it
     * out. Other devices lack these fields, so the lookup throws and result stays false.
     */
    public static boolean setMeizuDarkMode(Window window, boolean dark) {

        if (window == null) {
            return false;
        }
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true); //设置对象的访问权限，true ，不检查JAVA语言的访问
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);//获得静态变量值
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);    // 设置
            // The edited LayoutParams take effect only once they are set back on the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

}
