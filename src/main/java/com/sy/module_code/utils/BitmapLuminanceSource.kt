/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource by copying every pixel once, at
 * construction, into a row-major byte array that getRow slices and getMatrix returns as is.
 */
package com.sy.module_code.utils

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {
    private val bitmapPixels: ByteArray

    public override fun getRow(y: Int, row: ByteArray): ByteArray? {
        // Row y starts at offset y * width, and row must hold at least width bytes.
        System.arraycopy(bitmapPixels, y * width, row, 0, width)
        return row
    }

    public override fun getMatrix(): ByteArray {
        return bitmapPixels
    }

    init {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmapPixels = ByteArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Keeps only the lowest byte of each ARGB pixel
        for (i in pixels.indices) bitmapPixels[i] = pixels[i].toByte()
    }
}
