/*
 * Holds two image helpers. getBitMBitmap fetches a URL and decodes the response, giving null for
 * an empty URL or any I/O failure. comp shrinks a bitmap until its JPEG encoding fits the
 * thumbnail limit, using jpegSize to measure each candidate by compressing it in memory; it is
 * reached through the shared INSTANCE.
 */
package com.sy.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BitmapUtils {

    /**
     * WeChat refuses thumbnails above 32 KB.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;
    private static final BitmapUtils INSTANCE = new BitmapUtils();

    private BitmapUtils() {
    }

    public static BitmapUtils getIntance() {
        return INSTANCE;
    }

    /**
     * Downloads and decodes an image; blocks, so call it off the main thread. null on failure.
     */
    public static Bitmap getBitMBitmap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 seconds, so a stalled server ends in the IOException branch and
            // null instead of blocking the calling thread indefinitely.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A copy scaled down by halves until its JPEG is at most 32 KB.
     */
    public Bitmap comp(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap;
        // Each pass halves both sides with integer division, e.g. 1000x600 becomes 500x300, then
        // 250x150, until the JPEG fits or a side reaches 1 pixel; an input already within the
        // limit is returned as is.
        while (jpegSize(result) > THUMB_MAX_BYTES && result.getWidth() > 1 && result.getHeight() > 1) {
            result = Bitmap.createScaledBitmap(result, result.getWidth() / 2, result.getHeight() / 2, true);
        }
        return result;
    }

    private static int jpegSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.size();
    }
}
