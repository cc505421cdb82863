/*
 * Decodes a barcode or QR code from a photo. decodeFromPhoto halves the bitmap with zoomBitmap and
 * recycles the input. It then feeds the copy through BitmapLuminanceSource and a HybridBinarizer
 * into a MultiFormatReader limited to a fixed list of formats. A null photo or any decoding
 * failure yields null.
 */
package com.sy.module_code.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import kotlin.jvm.JvmStatic
import java.util.Hashtable
import java.util.Vector

object RxQrBarTool {
    @JvmStatic
    fun decodeFromPhoto(photo: Bitmap?): Result? {
        // The input photo is recycled as soon as the half-size copy exists, so callers must not
        // draw or reuse it afterwards; for example, a 1000x800 photo becomes 500x400.
        var bitmap =
            photo?.run { zoomBitmap(this, width / 2, height / 2).also { photo.recycle() } }
                ?: return null
        val reader = MultiFormatReader()
        val hints = Hashtable<DecodeHintType, Any>(2)
        var decodeFormats: Vector<BarcodeFormat>? = Vector()
        // The vector was just created empty, so this block always runs and fills it.
        if (decodeFormats!!.isEmpty()) {
            decodeFormats = Vector()
            val oneDFormats =
                Vector<BarcodeFormat>(5).apply {
                    add(BarcodeFormat.UPC_A)
                    add(BarcodeFormat.UPC_E)
                    add(BarcodeFormat.EAN_13)
                    add(BarcodeFormat.EAN_8)
                }
            val ONE_D_FORMATS =
                Vector<BarcodeFormat>(oneDFormats.size + 4).apply {
                    addAll(oneDFormats)
                    add(BarcodeFormat.CODE_39)
                    add(BarcodeFormat.CODE_93)
                    add(BarcodeFormat.CODE_128)
                    add(BarcodeFormat.ITF)
                }
            val QR_CODE_FORMATS =
                Vector<BarcodeFormat>(1).apply {
                    add(BarcodeFormat.QR_CODE)
                }
            val DATAMATRIX_FORMATS =
                Vector<BarcodeFormat>(1).apply {
                    add(BarcodeFormat.DATA_MATRIX)
                }
            // The final order is UPC_A, UPC_E, EAN_13, EAN_8, CODE_39, CODE_93, CODE_128, ITF,
            // QR_CODE, DATA_MATRIX: ten formats passed as POSSIBLE_FORMATS.
            decodeFormats.addAll(ONE_D_FORMATS)
            decodeFormats.addAll(QR_CODE_FORMATS)
            decodeFormats.addAll(DATAMATRIX_FORMATS)
        }
        hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        reader.setHints(hints)
        return try {
            // decodeWithState keeps the hints set above instead of resetting them, and a not-found
            // or format failure, being an Exception, ends in the catch below.
            reader.decodeWithState(
                BinaryBitmap(HybridBinarizer(BitmapLuminanceSource(bitmap)))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 放大缩小图片
     *
     * @param bitmap
     * @param width
     * @param height
     * @return
     */
    @JvmStatic
    fun zoomBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val matrix = Matrix()
        // Each factor is target size over source size; for example, a target width of 500 for a
        // 1000-pixel bitmap gives 0.5, and filter true smooths the resampling.
        val scaleWidht = width.toFloat() / w
        val scaleHeight = height.toFloat() / h
        matrix.postScale(scaleWidht, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    }
}
