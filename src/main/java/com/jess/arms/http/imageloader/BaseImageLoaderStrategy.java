package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A way of loading images, chosen with GlobalConfigModule.Builder.imageLoaderStrategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    /**
     * Stops loads and clears caches as the config says.
     */
    void clear(@Nullable Context ctx, @Nullable T config);
}
