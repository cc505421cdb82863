/*
 * Adapts the picture picker's ImageEngine to GlideUtils.loadImage; one stateless instance is
 * created eagerly and handed out by createGlideEngine, so every caller shares it.
 */
package com.sy.commonsdk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.sy.commonsdk.util.GlideUtils;

/**
 * Lets the picture picker load its images with Glide.
 */
public final class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        GlideUtils.loadImage(context, url, imageView);
    }
}
