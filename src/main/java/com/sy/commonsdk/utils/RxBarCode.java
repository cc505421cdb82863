/*
 * Builds a Code 128 barcode bitmap from text through a Builder. The two color setters chain, build
 * encodes the text with ZXing into a fixed 1000x300 bit matrix and paints set modules in codeColor
 * and the rest in backColor, and into shows the result in an ImageView.
 */
package com.sy.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * Draws a Code 128 barcode of a text.
 */
public final class RxBarCode {

    private RxBarCode() {
    }

    public static class Builder {

        private static final int WIDTH = 1000;
        private static final int HEIGHT = 300;

        private final String content;
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;

        public Builder(String content) {
            this.content = content;
        }

        public Builder backColor(int backColor) {
            this.backColor = backColor;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        /**
         * The barcode, or null when the text can't be encoded.
         */
        public Bitmap build() {
            try {
                // Content ZXing cannot encode raises WriterException or IllegalArgumentException,
                // caught below so the caller gets null rather than a crash.
                BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, WIDTH, HEIGHT);
                int[] pixels = new int[WIDTH * HEIGHT];
                for (int y = 0; y < HEIGHT; y++) {
                    for (int x = 0; x < WIDTH; x++) {
                        // Row-major fill: pixel (x, y) sits at y * WIDTH + x, e.g. (5, 2) at index
                        // 2005, the layout setPixels expects with a stride of WIDTH.
                        pixels[y * WIDTH + x] = matrix.get(x, y) ? codeColor : backColor;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
                return bitmap;
            } catch (WriterException | IllegalArgumentException e) {
                return null;
            }
        }

        public Bitmap into(ImageView imageView) {
            Bitmap bitmap = build();
            // When encoding fails the view keeps its previous image.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        }
    }
}
