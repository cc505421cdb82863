/*
 * Builds and runs image requests through the app's generated Glide API from a config object, and
 * cancels requests or empties caches on demand. loadImage validates the config, then copies its
 * fields onto one request in a fixed order before loading into the target ImageView. clear cancels
 * requests for the config's views and schedules cache clearing on the thread each cache needs. The
 * two GlideAppliesOptions hooks change nothing apart from writing a log line.
 */
package com.sy.commonsdk.imgaEngine.Strategy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;
import com.sy.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl>, GlideAppliesOptions {
    /**
     * 加载图片
     *
     * @param ctx
     * @param config
     */
    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        // A blank URL is rejected as well as a null one, so Glide is never asked to load an empty
        // string.
        if (TextUtils.isEmpty(config.getUrl())) {
            throw new NullPointerException("Url is required");
        }
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        GlideRequest<Drawable> request = GlideArms.with(ctx)
                .load(config.getUrl());

        // Maps the integer cache code onto a disk cache strategy: 0 ALL, 1 NONE, 2 RESOURCE, 3
        // DATA, 4 AUTOMATIC. Any other value, such as 7 or -1, falls back to ALL, the same as 0.
        switch (config.getCacheStrategy()) {
            case 0:
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 3:
                request.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 2:
                request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 4:
                request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            request.transition(DrawableTransitionOptions.withCrossFade());
        }

        // Rounded corners, blur and the caller's own transformation are passed to transform in
        // this order.
        if (config.isImageRadius()) {
            request.transform(new RoundedCorners(config.getImageRadius()));
        }

        if (config.isBlurImage()) {
            request.transform(new BlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null) {
            request.transform(config.getTransformation());
        }

        // When both a placeholder drawable and a placeholder resource id are set, the resource id
        // is applied second.
        if (config.getPlaceHolderDrawble() != null) {
            request.placeholder(config.getPlaceHolderDrawble());
        }

        if (config.getPlaceholder() != 0) {
            request.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            request.error(config.getErrorPic());
        }

        if (config.getFallback() != 0) {
            request.fallback(config.getFallback());
        }

        // Size is overridden only when both dimensions are non-zero. A config with resizeX 200 and
        // resizeY 0 keeps the size Glide works out itself.
        if (config.getResizeX() != 0 && config.getResizeY() != 0) {
            request.override(config.getResizeX(), config.getResizeY());
        }

        if (config.isCropCenter()) {
            request.centerCrop();
        }

        if (config.isCropCircle()) {
            request.circleCrop();
        }

        if (config.decodeFormate() != null) {
            request.format(config.decodeFormate());
        }

        if (config.isFitCenter()) {
            request.fitCenter();
        }

        // into starts the load and binds it to the view, so every option must be set on the
        // request before this call.
        request.into(config.getImageView());
    }

    /**
     * 停止加载或清除缓存
     *
     * @param ctx
     * @param config
     */
    @Override
    public void clear(final Context ctx, final CommonImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        //取消在执行的任务
        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView view : config.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(view);
            }

        }
        // 清除本地缓存
        if (config.isClearDiskCache()) {
            // Observable.just(0) serves only as a trigger. observeOn moves the work onto an IO
            // thread, because Glide's clearDiskCache must not run on the main thread.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Glide.get(ctx).clearDiskCache();
                        }
                    });
        }
        //清除内存缓存
        if (config.isClearMemory()) {
            // Memory clearing goes to the main thread instead, which Glide's clearMemory requires.
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Glide.get(ctx).clearMemory();
                        }
                    });
        }
    }


    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        // Only logs, so the builder keeps Glide's default settings.
        Timber.w("applyGlideOptions");
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
