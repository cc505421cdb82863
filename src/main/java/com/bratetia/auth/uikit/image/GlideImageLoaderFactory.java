/*
 * Provides IImageLoader instances through the Factory interface, but create returns a new
 * EmptyImageLoader, not a GlideImageLoader. EmptyImageLoader does no work: every loadImage
 * overload and listener return null, and clear and both into methods do nothing. A caller that
 * chains loadImage(...).into(...) on it therefore gets null back from the first call.
 */
package com.bratetia.auth.uikit.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class GlideImageLoaderFactory implements IImageLoader.Factory {

    @Override
    public IImageLoader create() {
        return new EmptyImageLoader();
    }

    static class EmptyImageLoader implements IImageLoader {

        @Override
        public IImageLoader loadImage(Context context, int resId) {
            return null;
        }

        @Override
        public IImageLoader loadImage(Context context, String url) {
            return null;
        }

        @Override
        public IImageLoader loadImage(Context context, int resId, ImageLoaderOptions loaderOptions) {
            return null;
        }

        @Override
        public IImageLoader loadImage(Context context, String url, ImageLoaderOptions loaderOptions) {
            return null;
        }

        @Override
        public void clear(Context context, ImageView targetView) {

        }

        @Override
        public <R> IImageLoader listener(ImageLoaderListener<R> listener) {
            return null;
        }

        public <T> void into(View targetView, final AbsImageLoaderTarget<T> target) {}

        @Override
        public void into(ImageView view) {

        }
    }

}
