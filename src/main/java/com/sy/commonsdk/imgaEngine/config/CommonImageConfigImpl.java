/*
 * Instances come only from the Builder, whose build() copies its url, image view and crop flag
 * into a new config; every other getter returns a fixed constant, so isCropCircle is the only
 * option a caller can change beyond the url and the target view.
 */
package com.sy.commonsdk.imgaEngine.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * One image request for CommonGlideImageLoaderStrategy: the url, the target view and whether to crop
 * it to a circle. The other options keep Glide's defaults (cache everything, no placeholder, no
 * transformation).
 */
public class CommonImageConfigImpl extends ImageConfig {

    /**
     * Final and set once in the constructor, so a built config never changes.
     */
    private final boolean isCropCircle;

    /**
     * Private so that only Builder.build() can create one; url and imageView are fields inherited
     * from ImageConfig.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.isCropCircle = builder.isCropCircle;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 0 caches everything (DiskCacheStrategy.ALL).
     */
    public int getCacheStrategy() {
        return 0;
    }

    public BitmapTransformation getTransformation() {
        return null;
    }

    public ImageView[] getImageViews() {
        return null;
    }

    public Drawable getPlaceHolderDrawble() {
        return null;
    }

    public int getFallback() {
        return 0;
    }

    public int getResizeX() {
        return 0;
    }

    public int getResizeY() {
        return 0;
    }

    public DecodeFormat decodeFormate() {
        return null;
    }

    public boolean isCrossFade() {
        return false;
    }

    public boolean isImageRadius() {
        return false;
    }

    public int getImageRadius() {
        return 0;
    }

    public boolean isBlurImage() {
        return false;
    }

    public int getBlurValue() {
        return 0;
    }

    public boolean isCropCenter() {
        return false;
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public boolean isFitCenter() {
        return false;
    }

    public boolean isClearDiskCache() {
        return false;
    }

    public boolean isClearMemory() {
        return false;
    }

    /**
     * A builder can be reused: build() copies the current values, so later setter calls do not
     * touch configs that were already built.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private boolean isCropCircle;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * If this is never called the flag stays false and the image is not cropped.
         */
        public Builder isCropCircle(boolean isCropCircle) {
            this.isCropCircle = isCropCircle;
            return this;
        }

        /**
         * Nothing is checked here, so a builder with no url or view yields a config whose url or
         * imageView is null.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
