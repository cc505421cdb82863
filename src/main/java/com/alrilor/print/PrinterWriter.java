/*
 * Decodes a picture from a resource or a file path and turns it into 1-bit rows for the printer.
 * The picture is scaled to the print width with its aspect ratio kept. Each pixel becomes one bit,
 * and the rows are cut into fixed 99-row blocks, returned in order.
 */
package com.alrilor.print;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.util.ArrayList;

/**
 * 把图片转换为打印机的点阵数据：按打印宽度缩放，灰度低于 128 的点打印（黑），每行 width/8 字节（高位在左），
 * 每 99 行一块（与 PrinterLogic 调用 dc_printPicture 的行数一致，最后一块以空白行补足）
 */
public class PrinterWriter {
    private static final int LINES_PER_BLOCK = 99;
    private final int width;

    public PrinterWriter(int saveType, int width) {
        this.width = width;
    }

    public ArrayList<byte[]> getImageByte(Resources resources, int resourcesId) {
        return toBlocks(BitmapFactory.decodeResource(resources, resourcesId));
    }

    public ArrayList<byte[]> getImageByte(String bitmapPath) {
        return toBlocks(BitmapFactory.decodeFile(bitmapPath));
    }

    private ArrayList<byte[]> toBlocks(Bitmap source) {
        ArrayList<byte[]> blocks = new ArrayList<>();
        // A failed decode gives null, which yields an empty list rather than an exception.
        if (source == null) {
            return blocks;
        }
        // A width that is not a multiple of 8 is rounded down: 390 gives 48 bytes per line and 384
        // pixels.
        int bytesPerLine = width / 8;
        int pixels = bytesPerLine * 8;
        // Height keeps the aspect ratio: a 200x100 source at 384 pixels gives 100*384/200 = 192
        // rows, which makes two blocks.
        int height = Math.max(1, source.getHeight() * pixels / source.getWidth());
        Bitmap bitmap = Bitmap.createScaledBitmap(source, pixels, height, true);
        for (int top = 0; top < height; top += LINES_PER_BLOCK) {
            // Every block is allocated full size (48*99 = 4752 bytes at width 384), so rows past
            // the picture end stay zero, which is blank. The second block of the 192-row example
            // holds 93 image rows.
            byte[] block = new byte[bytesPerLine * LINES_PER_BLOCK];
            for (int y = top; y < Math.min(top + LINES_PER_BLOCK, height); y++) {
                for (int x = 0; x < pixels; x++) {
                    int color = bitmap.getPixel(x, y);
                    int gray = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                    // Transparent pixels count as white. Pure red gives gray 255*299/1000 = 76,
                    // below 128, so it prints.
                    if (Color.alpha(color) > 127 && gray < 128) {
                        // Example: x = 10 goes to byte 1 of its row with mask 0x80 >> 2 = 0x20.
                        block[(y - top) * bytesPerLine + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            blocks.add(block);
        }
        return blocks;
    }
}
