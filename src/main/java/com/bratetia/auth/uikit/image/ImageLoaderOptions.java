/*
 * Holds an immutable set of image-loading choices, copied field by field from a Builder. The
 * getters expose them to whichever image loader reads the options. The builder's field
 * initialisers set every default.
 */
package com.bratetia.auth.uikit.image;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

/**
 * How an image load is done. Builder().build() gives the defaults: a drawable load with no
 * placeholder (-1 ids), no crop, cache on, no thumbnail (1.0) and no size override (0, 0).
 */
public final class ImageLoaderOptions {

    private final boolean asBitmap;
    private final boolean crossFade;
    private final boolean downloadOnly;
    /**
     * The memory and disk cache skips are separate flags, both false by default, which leaves
     * caching on.
     */
    private final boolean skipMemoryCache;
    private final boolean skipDiskCache;
    /**
     * A drawable placeholder object, kept alongside holderDrawableId; the default builder leaves
     * it null.
     */
    private final Drawable holderDrawable;
    private final int holderDrawableId;
    private final int errorDrawableId;
    /**
     * centerCrop, centerInside, fitCenter, fitXy and circle are separate booleans, each false by
     * default, and setting one does not clear another.
     */
    private final boolean centerCrop;
    private final boolean centerInside;
    private final boolean fitCenter;
    private final boolean fitXy;
    private final boolean circle;
    private final float thumbnail;
    /**
     * The four corner radii are stored whatever roundCornerEnabled says; with the default builder
     * all are 0 and the flag is false.
     */
    private final boolean roundCornerEnabled;
    private final float leftTopRadius;
    private final float rightTopRadius;
    private final float rightBottomRadius;
    private final float leftBottomRadius;
    /**
     * The same Point instance the builder held, not a copy, so every options object built from one
     * builder shares it; 0, 0 is the default.
     */
    private final Point overridePoint;

    /**
     * Copies every builder field once; the options object has no setters, so changing a value
     * means building again.
     */
    private ImageLoaderOptions(Builder builder) {
        asBitmap = builder.asBitmap;
        crossFade = builder.crossFade;
        downloadOnly = builder.downloadOnly;
        skipMemoryCache = builder.skipMemoryCache;
        skipDiskCache = builder.skipDiskCache;
        holderDrawable = builder.holderDrawable;
        holderDrawableId = builder.holderDrawableId;
        errorDrawableId = builder.errorDrawableId;
        centerCrop = builder.centerCrop;
        centerInside = builder.centerInside;
        fitCenter = builder.fitCenter;
        fitXy = builder.fitXy;
        circle = builder.circle;
        thumbnail = builder.thumbnail;
        roundCornerEnabled = builder.roundCornerEnabled;
        leftTopRadius = builder.leftTopRadius;
        rightTopRadius = builder.rightTopRadius;
        rightBottomRadius = builder.rightBottomRadius;
        leftBottomRadius = builder.leftBottomRadius;
        overridePoint = builder.overridePoint;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isDownloadOnly() {
        return downloadOnly;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    /**
     * Reports the skipDiskCache flag.
     */
    public boolean isSkipDiskCacheCache() {
        return skipDiskCache;
    }

    public Drawable getHolderDrawable() {
        return holderDrawable;
    }

    public int getHolderDrawableId() {
        return holderDrawableId;
    }

    public int getErrorDrawableId() {
        return errorDrawableId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCenterInside() {
        return centerInside;
    }

    public boolean isFitCenter() {
        return fitCenter;
    }

    public boolean isFitXy() {
        return fitXy;
    }

    public boolean isCircle() {
        return circle;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public boolean isRoundCornerEnabled() {
        return roundCornerEnabled;
    }

    public float getLeftTopRadius() {
        return leftTopRadius;
    }

    public float getRightTopRadius() {
        return rightTopRadius;
    }

    public float getRightBottomRadius() {
        return rightBottomRadius;
    }

    public float getLeftBottomRadius() {
        return leftBottomRadius;
    }

    public Point getOverridePoint() {
        return overridePoint;
    }

    /**
     * Starts from the defaults in its field initialisers; each build() call makes a fresh
     * ImageLoaderOptions from the builder's current values.
     */
    public static final class Builder {
        private boolean asBitmap;
        private boolean crossFade;
        private boolean downloadOnly;
        private boolean skipMemoryCache;
        private boolean skipDiskCache;
        private Drawable holderDrawable;
        private int holderDrawableId = -1;
        private int errorDrawableId = -1;
        private boolean centerCrop;
        private boolean centerInside;
        private boolean fitCenter;
        private boolean fitXy;
        private boolean circle;
        private float thumbnail = 1.0F;
        private boolean roundCornerEnabled;
        private float leftTopRadius;
        private float rightTopRadius;
        private float rightBottomRadius;
        private float leftBottomRadius;
        private Point overridePoint = new Point(0, 0);

        /**
         * Each call returns a new object, and the values read at that moment stay fixed in it.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
