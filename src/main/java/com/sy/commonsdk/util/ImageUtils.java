/*
 * Builds rounded and gradient drawables, turns drawables into bitmaps, and processes bitmaps by
 * blurring, greying, saving to the shared media store and reading from it. The blur and greyscale
 * methods return new ARGB_8888 bitmaps and leave the source untouched. The blur works on a plain
 * int pixel array through boxBlur, not through a platform blur API. Media store reads and writes
 * go through the application's content resolver and give null on failure.
 */
package com.sy.commonsdk.util;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * A two-colour gradient with corners of radius dp; strokeWidth in dp, -1 for no border.
     */
    public static GradientDrawable getRoundGradientDrawable(int radius, int startColor, int endColor, int strokeWidth,
                                                            GradientDrawable.Orientation orientation) {
        return getRoundGradientDrawable(radius, new int[]{startColor, endColor}, strokeWidth, orientation);
    }

    public static GradientDrawable getRoundGradientDrawable(int radius, int[] colors, int strokeWidth,
                                                            GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        if (strokeWidth != -1) {
            // The border takes the first colour, so a red-to-blue gradient gets a red stroke; only
            // -1 turns the border off, and 0 still sets a zero-width stroke.
            drawable.setStroke(SizeUtils.dp2px(strokeWidth), colors[0]);
        }
        return drawable;
    }

    /**
     * Corner radii in dp (top-left, top-right, bottom-right, bottom-left).
     */
    public static GradientDrawable getRoundRectDrawable(GradientDrawable.Orientation orientation, int[] colors, float[] radii) {
        return DrawableUtils.getRoundRectDrawable(orientation, colors, radii);
    }

    /**
     * As above, with an outline strokeWidth dp wide in strokeColor.
     */
    public static GradientDrawable getRoundRectDrawable(GradientDrawable.Orientation orientation, int[] colors, float[] radii,
                                                        int strokeWidth, int strokeColor) {
        return DrawableUtils.getRoundRectDrawable(orientation, colors, radii, strokeWidth, strokeColor);
    }

    /**
     * radius and strokeWidth in pixels; an outline in the colour when isFill is false.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isFill, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(isFill ? color : Color.TRANSPARENT);
        if (!isFill) {
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap comes back, not a copy, so changing it changes what the
            // drawable shows.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size, such as colour drawables, report -1, and createBitmap rejects
        // a side below 1, so they become a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap view2Bitmap(View view) {
        return ConvertUtils.view2Bitmap(view);
    }

    /**
     * Saves the bitmap into the pictures collection; returns the new item's uri, or null on failure.
     */
    public static Uri save2Album(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        // Any format other than PNG, WEBP included, is named .jpg and typed image/jpeg.
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : "jpg";
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus the extension.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (format == Bitmap.CompressFormat.PNG ? "png" : "jpeg"));
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = Utils.getApp().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = Utils.getApp().getContentResolver().openOutputStream(uri)) {
            // The quality of 100 is ignored for PNG, which is lossless; a null stream or a failed
            // compress gives null.
            if (out == null || !bitmap.compress(format, 100, out)) {
                return null;
            }
            return uri;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A blurred copy: a box blur of the given radius in pixels (at least 1), run twice.
     */
    public static Bitmap renderScriptBlur(Bitmap src, float radius) {
        if (src == null) {
            return null;
        }
        // The radius rounds to the nearest pixel with a floor of 1, so 0.4 still blurs with a
        // 3-pixel window.
        int r = Math.max(1, Math.round(radius));
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        // Running the horizontal and vertical passes twice brings the box shape closer to a
        // Gaussian blur; each pass costs about width x height x (2r + 1) additions.
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, w, h, r, true);
            pixels = boxBlur(pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each channel over a window of up to 2r + 1 pixels, along rows when horizontal and
     * along columns otherwise, cut off at the image edges.
     */
    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is cut short and n counts only the real samples: with r
                // = 1 and red values 0, 30, 60 in a row, the outputs are 30/2 = 15, 90/3 = 30 and
                // 90/2 = 45.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = horizontal ? in[line * w + k] : in[k * w + line];
                    // >>> keeps alpha unsigned; with >> an alpha above 127 would come out
                    // negative.
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer division truncates, and each average stays within 0 to 255, so no
                // channel spills into the next.
                out[index] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }

    public static Bitmap toGray(Bitmap src) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance and leaves alpha as it was.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /**
     * Decodes the image behind a content uri, or null.
     */
    public static Bitmap getImage(Uri uri) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode; a missing item or a missing
            // permission also ends as null.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
