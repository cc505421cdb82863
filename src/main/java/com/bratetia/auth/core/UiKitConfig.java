/*
 * Immutable UI settings, made up of an image loader factory and a page style resource, built
 * through Builder2. Builder2's defaults are a GlideImageLoaderFactory and
 * R.style.dg_auth_page_style.
 */
package com.bratetia.auth.core;

import com.bratetia.auth.R;
import com.bratetia.auth.uikit.image.GlideImageLoaderFactory;
import com.bratetia.auth.uikit.image.IImageLoader;

public class UiKitConfig {
    public final IImageLoader.Factory imageLoaderFactory;
    public final int pageStyle;

    /**
     * Copies the builder's values at build time, so later builder changes do not affect a config
     * that was already built.
     */
    private UiKitConfig(Builder2 builder) {
        imageLoaderFactory = builder.imageLoaderFactory;
        pageStyle = builder.pageStyle;
    }

    public static class Builder2 {
        private IImageLoader.Factory imageLoaderFactory = new GlideImageLoaderFactory();
        private int pageStyle = R.style.dg_auth_page_style;

        public Builder2() {

        }

        /**
         * Replaces the default Glide factory for configs built after this call.
         */
        public void setImageLoaderFactory(IImageLoader.Factory imageLoaderFactory) {
            this.imageLoaderFactory = imageLoaderFactory;
        }

        public UiKitConfig build() {
            return new UiKitConfig(this);
        }
    }



}
