/*
 * A Glide BitmapTransformation that first scales the bitmap according to an ImageView scale type,
 * then paints it through a rounded-rectangle path with a separate radius per corner. equals,
 * hashCode and updateDiskCacheKey all include the four radii and the scale type. As a result,
 * Glide keeps differently rounded variants apart in its memory and disk caches.
 */
package com.bratetia.auth.uikit.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {

    private final float topLeftRadius;
    private final float topRightRadius;
    private final float bottomRightRadius;
    private final float bottomLeftRadius;
    private final ScaleType scaleType;

    /**
     * CENTER_INSIDE and CENTER_CROP map directly to Glide's helpers, and every other scale type
     * uses fitCenter. For FIT_XY, a fitted result smaller than the output in either direction is
     * then stretched to the exact output size. For example, a 100x50 image fitted to 200x200
     * becomes 200x100, and is then stretched to 200x200.
     */
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transformed = null;
        if (scaleType == ScaleType.CENTER_INSIDE) {
            transformed = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        } else if (scaleType == ScaleType.CENTER_CROP) {
            transformed = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else {
            transformed = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
            if (scaleType == ScaleType.FIT_XY) {
                // Non-positive sizes, such as Target.SIZE_ORIGINAL, skip the stretch.
                if (outWidth > 0 && outHeight > 0) {
                    if ((outWidth > transformed.getWidth() || outHeight > transformed.getHeight())) {
                        transformed = Bitmap.createScaledBitmap(transformed, outWidth, outHeight, true);
                    }
                }
            }
        }
        if (transformed != null) {
            final int width = transformed.getWidth();
            final int height = transformed.getHeight();
            Bitmap bitmap = null;
            // bitmapPool
            try {
                // The code tries to reuse a pooled ARGB_8888 bitmap of the scaled size. If the
                // pool throws or yields null, a new bitmap is created below.
                bitmap = pool.get(transformed.getWidth(), transformed.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (Exception e) {

            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(transformed.getWidth(), transformed.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint();
            // The shader paints the scaled bitmap's pixels wherever the path is filled. The path's
            // rectangle has exactly the bitmap's size, so CLAMP only affects edge pixels.
            paint.setShader(new BitmapShader(transformed, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            Path path = new Path();
            // Path.addRoundRect reads x,y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Equal x and y values give circular corners, so a radius
            // of 16 sets radii[0] and radii[1] to 16.
            float radii[] = new float[8];
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
            path.addRoundRect(new RectF(0, 0, width, height),radii , Path.Direction.CW);
            // Only the inside of the path is drawn, so the cut-off corners keep the bitmap's
            // starting pixels, which are transparent for a fresh createBitmap.
            canvas.drawPath(path, paint);
            return bitmap;
        }
        return null;
    }

    public RoundedCornerTransform(float topLeftRadius, float topRightRadius, float bottomRightRadius,
                                  float bottomLeftRadius, ImageView.ScaleType mScaleType) {
        super();
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // A null scale type becomes FIT_CENTER, so equals, hashCode and the cache key can rely on
        // scaleType being non-null.
        this.scaleType = mScaleType == null ? ScaleType.FIT_CENTER : mScaleType;
    }

    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerTransform)) {
            return false;
        }
        RoundedCornerTransform other = (RoundedCornerTransform) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values that hashCode uses.
        return Float.compare(topLeftRadius, other.topLeftRadius) == 0
                && Float.compare(topRightRadius, other.topRightRadius) == 0
                && Float.compare(bottomRightRadius, other.bottomRightRadius) == 0
                && Float.compare(bottomLeftRadius, other.bottomLeftRadius) == 0
                && scaleType == other.scaleType;
    }

    @Override
    public int hashCode() {
        // The fixed seed is combined with each radius's bit pattern and the scale-type ordinal,
        // with each step multiplied by 31.
        int result = 76705497;
        result = 31 * result + Float.floatToIntBits(topLeftRadius);
        result = 31 * result + Float.floatToIntBits(topRightRadius);
        result = 31 * result + Float.floatToIntBits(bottomRightRadius);
        result = 31 * result + Float.floatToIntBits(bottomLeftRadius);
        result = 31 * result + scaleType.ordinal();
        return result;
    }

    private static final String ID = "com.bratetia.auth" + "GlideRoundedTransform.1";
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
        // 20 bytes hold four 4-byte floats and one 4-byte int. This keeps transforms with
        // different radii or scale types from sharing disk cache entries.
        messageDigest.update(ByteBuffer.allocate(20)
                .putFloat(topLeftRadius)
                .putFloat(topRightRadius)
                .putFloat(bottomRightRadius)
                .putFloat(bottomLeftRadius)
                .putInt(scaleType.ordinal())
                .array());
    }
    /**
     * CHARSET is the UTF-8 charset that Glide's Key interface defines. ID is a compile-time
     * constant, so it is ready when this field initialises.
     */
    private static final byte[] cacheKeyBytes = ID.getBytes(CHARSET);
}
