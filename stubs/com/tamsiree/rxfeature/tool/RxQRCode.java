// Stand-in for RxTool's RxQRCode (com.tamsiree.rxfeature.tool): encodes the text with zxing's QRCodeWriter into a
// square bitmap in the given colours, with an optional logo in the middle, and puts it into an ImageView.
package com.tamsiree.rxfeature.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class RxQRCode {

    public static class Builder {
        private final String content;
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;
        private int codeSide = 800;
        private int codeBorder = 1;
        private Bitmap codeLogo;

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

        /** Width and height of the bitmap in pixels. */
        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        /** Quiet zone around the code, in modules. */
        public Builder codeBorder(int codeBorder) {
            this.codeBorder = codeBorder;
            return this;
        }

        public Builder codeLogo(Bitmap codeLogo) {
            this.codeLogo = codeLogo;
            return this;
        }

        private Bitmap build() {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, codeBorder);
            // a logo covers part of the code, so the highest error correction keeps it readable
            hints.put(EncodeHintType.ERROR_CORRECTION, codeLogo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (codeLogo != null) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                int side = Math.min(width, height) / 5;
                int left = (width - side) / 2;
                int top = (height - side) / 2;
                new Canvas(bitmap).drawBitmap(codeLogo, null, new Rect(left, top, left + side, top + side), null);
            }
            return bitmap;
        }

        public Bitmap into(ImageView imageView) {
            Bitmap bitmap = build();
            imageView.setImageBitmap(bitmap);
            return bitmap;
        }
    }
}
