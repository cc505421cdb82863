/*
 * Holds the image strategy chosen in GlobalConfigModule and forwards each loadImage call to it,
 * whatever ImageConfig subclass is passed.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * Loads images with the strategy that the ConfigModules set.
 */
public final class ImageLoader {
    @Nullable
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // A missing strategy is caught on each load, not when the loader is built.
        Preconditions.checkNotNull(mStrategy, "Please set a strategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }
}
