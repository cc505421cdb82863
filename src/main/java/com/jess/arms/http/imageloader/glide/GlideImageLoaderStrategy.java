/*
 * Loads images through GlideArms. loadImage builds a GlideRequest for the config's url, adds the
 * placeholder and error resources, and targets the config's ImageView. clear cancels what Glide's
 * request manager for the context holds on that view.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.utils.Preconditions;

/**
 * Loads an ImageConfig's url into its ImageView with Glide, with its placeholder and error
 * images.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfig config) {
        // Context, config and its ImageView are each checked before any Glide call.
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        GlideRequest<Drawable> request = GlideArms.with(ctx).load(config.getUrl());
        // Zero means no resource, so a zero id is never handed to Glide; each option is set only
        // when non-zero.
        if (config.getPlaceholder() != 0) request.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) request.error(config.getErrorPic());
        request.into(config.getImageView());
    }

    /**
     * Cancels the load running on the config's ImageView.
     */
    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfig config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        // Unlike loadImage, a missing ImageView is not an error here; there is simply nothing to
        // cancel.
        if (config.getImageView() != null) {
            GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(config.getImageView());
        }
    }
}
