/*
 * Turns a resource id or URL, plus ImageLoaderOptions, into a configured Glide request and
 * delivers it to a view or a callback target. Each loadImage overload goes through loadResource,
 * which picks the RequestManager and the bitmap or drawable request type, then through
 * applyOptions, which maps the options onto RequestOptions and stores the request in
 * currentRequest. The caller must then call into, with listener optionally before it, because only
 * into starts the load. All loaders share nothing beyond their own currentRequest.
 */
package com.bratetia.auth.uikit.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Only the most recently built request is held, in currentRequest. listener and into act on it, so
 * each loadImage replaces the earlier request. If a load is skipped, it is set to null and
 * listener and into do nothing.
 */
public class GlideImageLoader implements IImageLoader {

    private static final String TAG = "a";
    private RequestBuilder currentRequest;

    @Override
    public IImageLoader loadImage(Context context, int resId) {
        // The overloads without options use whatever defaults ImageLoaderOptions.Builder produces.
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder().build();
        loadResource(context, resId, imageLoaderOptions);
        return this;
    }

    @Override
    public IImageLoader loadImage(Context context, String url) {
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder().build();
        loadResource(context, url, imageLoaderOptions);
        return this;
    }

    /**
     * An Activity context binds the request to that activity's lifecycle, while any other context
     * goes through Glide.with(Context).
     */
    private void loadResource(Context context, Object resourceObj, ImageLoaderOptions loaderOptions) {
        RequestManager requestManager = null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed exists only from API 17, so on older versions a destroyed
            // activity is not detected and goes straight to Glide.with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    Log.e(TAG, "You cannot start a load for a destroyed activity");
                    currentRequest = null;
                    return;
                }
            }
            requestManager = Glide.with(activity);
        } else {
            requestManager = Glide.with(context);
        }

        RequestBuilder requestBuilder = null;
        // The transition class must match the request's resource type: Bitmap requests take
        // BitmapTransitionOptions and drawable requests take DrawableTransitionOptions.
        if (loaderOptions.isAsBitmap()) {
            requestBuilder = requestManager.asBitmap().load(resourceObj);
            if (loaderOptions.isCrossFade()) {
                BitmapTransitionOptions transitionOptions = new BitmapTransitionOptions().crossFade();
                requestBuilder = requestBuilder.transition(transitionOptions);
            }
        } else {
            requestBuilder = requestManager.load(resourceObj);
            if (loaderOptions.isCrossFade()) {
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
                requestBuilder = requestBuilder.transition(transitionOptions);
            }
        }
        applyOptions(requestBuilder, loaderOptions);
    }

    /**
     * currentRequest is stored before the download-only check, so a download-only request can
     * still be started by into, but none of the options below are applied to it.
     */
    private void applyOptions(RequestBuilder requestBuilder, ImageLoaderOptions loaderOptions) {
        currentRequest = requestBuilder;
        if (loaderOptions.isDownloadOnly()) {
            return;
        }
        ImageView.ScaleType scaleType = null;
        RequestOptions options = RequestOptions.skipMemoryCacheOf(loaderOptions.isSkipMemoryCache());
        if (loaderOptions.getHolderDrawable() != null) {
            options = options.placeholder(loaderOptions.getHolderDrawable());
        }
        // The id placeholder is applied after the drawable placeholder, so when both are set the
        // id is the one Glide uses.
        if (loaderOptions.getHolderDrawableId() != -1) {
            options = options.placeholder(loaderOptions.getHolderDrawableId());
        }
        // -1 is treated as "no id" for both the placeholder and the error drawable.
        if (loaderOptions.getErrorDrawableId() != -1) {
            options = options.error(loaderOptions.getErrorDrawableId());
        }
        // These checks run in order, and each later match overwrites scaleType and adds its own
        // transform. For example, with both centerCrop and fitCenter set, scaleType ends as
        // FIT_CENTER.
        if (loaderOptions.isCenterCrop()) {
            options = options.centerCrop();
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        if (loaderOptions.isCenterInside()) {
            options = options.centerInside();
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        }
        if (loaderOptions.isFitCenter()) {
            options = options.fitCenter();
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        // Glide has no FIT_XY transform, so fitCenter is used here. The FIT_XY scaleType reaches
        // RoundedCornerTransform only when rounded corners are enabled.
        if (loaderOptions.isFitXy()) {
            options = options.fitCenter();
            scaleType = ImageView.ScaleType.FIT_XY;
        }
        // Circle crop leaves scaleType unchanged, which matters for the optionalTransform
        // condition below.
        if (loaderOptions.isCircle()) {
            options = options.optionalCircleCrop();
        }
        options = options.diskCacheStrategy(loaderOptions.isSkipDiskCacheCache() ?
                DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);
        // The thumbnail multiplier is set on the request itself, not on options. 1.0 means no
        // thumbnail, and for example 0.25 first shows a quarter-size version of the target.
        if (loaderOptions.getThumbnail() != 1.0F) {
            currentRequest.thumbnail(loaderOptions.getThumbnail());
        }
        // CenterCrop is the fallback transformation. When rounded corners are enabled,
        // RoundedCornerTransform replaces it, receiving the scaleType chosen above (which may be
        // null).
        BitmapTransformation centerCrop = new CenterCrop();
        if (loaderOptions.isRoundCornerEnabled()) {
            centerCrop = new RoundedCornerTransform(loaderOptions.getLeftTopRadius(), loaderOptions.getRightTopRadius(),
                    loaderOptions.getRightBottomRadius(), loaderOptions.getLeftBottomRadius(), scaleType);
        }
        try {
            // apply the same transformation to WebpDrawable only when the webp integration is present
            Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation");
            Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable");
            // If either class is absent, Class.forName throws ClassNotFoundException, which is
            // caught and ignored, so the options built so far are kept without a WebP transform.
            options = options.optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop));
        } catch (Exception e) {

        }
        Point overridePoint = loaderOptions.getOverridePoint();
        // Both dimensions must be nonzero: an override point of (200, 0) is ignored, and Glide
        // sizes the image from the target instead.
        if (overridePoint.x != 0 && overridePoint.y != 0) {
            options = options.override(overridePoint.x, overridePoint.y);
        }
        // Added only when rounded corners are enabled or no scale or circle option was chosen, as
        // it would replace their transformation for the same resource classes. Being optional,
        // unmatched resource types load untransformed instead of failing.
        if (loaderOptions.isRoundCornerEnabled() || (scaleType == null && !loaderOptions.isCircle())) {
            options = options.optionalTransform(centerCrop);
        }
        // The options are merged into the stored request here, after the thumbnail has been set on
        // it.
        currentRequest.apply(options);
    }

    @Override
    public void clear(Context context, ImageView targetView) {
        // Cancels any load on the view and releases its resource through the RequestManager for
        // this context.
        Glide.with(context).clear(targetView);
    }

    @Override
    public <T> void into(View targetView, final AbsImageLoaderTarget<T> target) {
        if (currentRequest == null) {
            return;
        }
        // Adapts Glide's view-target callbacks to the AbsImageLoaderTarget hooks. The Transition
        // argument is not passed on, so the caller's target receives only the resource.
        currentRequest.into(new CustomViewTarget<View, T>(targetView) {

            @Override
            public void onLoadFailed(Drawable failedDrawable) {
                target.onLoadFailed(failedDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholderDrawable) {
                target.onLoadCleared(placeholderDrawable);
            }

            @Override
            public void onResourceReady(T resource, Transition<? super T> transition) {
                target.onResourceReady(resource);
            }

            @Override
            public void onStart() {
                super.onStart();
                target.onLoadStarted();
            }
        });
    }

    @Override
    public void into(ImageView view) {
        if (currentRequest == null) {
            return;
        }
        // Starts the stored request into the ImageView. The same builder stays in currentRequest
        // until the next loadImage call.
        currentRequest.into(view);
    }

    @Override
    public <R> IImageLoader listener(final ImageLoaderListener<R> listener) {
        if (currentRequest == null) {
            return this;
        }
        // Glide's listener() replaces any listener set earlier on this request, so only the last
        // call to this method takes effect.
        currentRequest.listener(new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
                String errorMsg;
                if (e == null) {
                    // A failure may arrive without a GlideException, so a fixed text is passed
                    // instead of null.
                    errorMsg = "no msg";
                } else {
                    errorMsg = e.getMessage();
                }
                listener.onLoadFailed(errorMsg, isFirstResource);
                // Returning false, here and in onResourceReady, lets Glide go on to set the error
                // or the resource on the target. The boolean returned by the caller's listener is
                // ignored.
                return false;
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource, isFirstResource);
                return false;
            }
        });
        return this;
    }

    @Override
    public IImageLoader loadImage(Context context, int resId, ImageLoaderOptions loaderOptions) {
        loadResource(context, resId, loaderOptions);
        return this;
    }

    @Override
    public IImageLoader loadImage(Context context, String url, ImageLoaderOptions loaderOptions) {
        loadResource(context, url, loaderOptions);
        return this;
    }
}
