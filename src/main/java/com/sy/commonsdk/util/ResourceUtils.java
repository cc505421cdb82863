/*
 * Looks up the app's drawables by name or id and reads text from its assets, all through the
 * application held by Utils.
 */
package com.sy.commonsdk.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The id of the app's drawable with this name, or 0.
     */
    public static int getDrawableIdByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier returns 0 when no drawable has this name, so a missing name and an empty
        // one give the same result.
        return Utils.getApp().getResources().getIdentifier(name, "drawable", Utils.getApp().getPackageName());
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }

    /**
     * The asset's text in UTF-8, or "" when it can't be read.
     */
    public static String readAssets2String(String assetsFilePath) {
        // try-with-resources closes the stream on every path. Failing to open the asset gives "",
        // so callers cannot tell a missing asset from an empty one.
        try (InputStream in = Utils.getApp().getAssets().open(assetsFilePath)) {
            byte[] bytes = ConvertUtils.inputStream2Bytes(in);
            return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
