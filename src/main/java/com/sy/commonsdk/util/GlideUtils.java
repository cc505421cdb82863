/*
 * Loads images into ImageViews with Glide. The request is skipped when the view is null or the
 * context is a finishing or destroyed activity, because Glide.with rejects a destroyed activity.
 */
package com.sy.commonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideUtils {

    private GlideUtils() {
    }

    /**
     * Loads a url, uri, file or resource into the view; nothing happens for a destroyed activity.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        if (imageView == null || isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * Loads centre-cropped with rounded corners of radius dp.
     */
    public static void loadFilletImage(Context context, Object model, ImageView imageView, int radius) {
        if (imageView == null || isDestroyed(context)) {
            return;
        }
        // Centre-crop runs first, so the corners are rounded on the cropped shape; RoundedCorners
        // rejects a radius of 0, hence the floor of 1 px.
        Glide.with(context).load(model)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    private static boolean isDestroyed(Context context) {
        // && binds tighter than ||: a null context counts as destroyed, and any context that is
        // not an activity, such as the application, always passes.
        return context == null || context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
