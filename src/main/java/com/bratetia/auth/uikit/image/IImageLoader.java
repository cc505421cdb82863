/*
 * Defines the image-loading contract. A loadImage call chooses the source and options, and then
 * listener and into act on that load. Factory creates instances.
 */
package com.bratetia.auth.uikit.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface IImageLoader {

    public interface Factory {
        IImageLoader create();
    }


    IImageLoader loadImage(Context context, int resId);
    IImageLoader loadImage(Context context, String url);
    IImageLoader loadImage(Context context, int resId, ImageLoaderOptions loaderOptions);
    IImageLoader loadImage(Context context, String url, ImageLoaderOptions loaderOptions);
    void clear(Context context, ImageView targetView);
    <R> IImageLoader listener(ImageLoaderListener<R> listener);
    <T> void into(View targetView, final AbsImageLoaderTarget<T> target) ;
    void into(ImageView view);

}
