/*
 * Builds GradientDrawable backgrounds and toggles view visibility. Radii and stroke widths are
 * given in dp and converted to pixels with SizeUtils.dp2px. Per-corner arrays take four values,
 * each expanded into the x and y pair that cornerRadii needs.
 */
package com.sy.commonsdk.ktx

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.sy.commonsdk.util.SizeUtils

fun View.setBackground(radiusf: FloatArray, color: Int, isFill: Boolean = true, strokeWidth: Int = 0, strokeColor: Int = color) {
    val radius = FloatArray(8)

    // Index i maps to corner i / 2, so [4,4,0,0] becomes [4,4,4,4,0,0,0,0]; radiusf needs at least
    // four entries.
    for (i in 0 until radius.size) {
        radius[i] = SizeUtils.dp2px(radiusf[i / 2]).toFloat()
    }
    background = GradientDrawable().apply {
        cornerRadii = radius
        // With isFill false, the fill is transparent and only the stroke shows.
        setColor(if (isFill) color else Color.TRANSPARENT)
        setStroke(SizeUtils.dp2px(strokeWidth.toFloat()), strokeColor)
    }
}

fun View.setBackground(radius: Int, color: Int, isFill: Boolean = true, strokeWidth: Int = 0, strokeColor: Int = color) {
    background = GradientDrawable().apply {
        val radiusf = SizeUtils.dp2px(radius.toFloat()).toFloat()
        cornerRadii = floatArrayOf(
            radiusf, radiusf, radiusf, radiusf,
            radiusf, radiusf, radiusf, radiusf
        )
        setColor(if (isFill) color else Color.TRANSPARENT)
        setStroke(SizeUtils.dp2px(strokeWidth.toFloat()), strokeColor)
    }
}

fun getRoundRectDrawable(radius: Int, color: Int, isFill: Boolean, strokeWidth: Int): GradientDrawable {
    return GradientDrawable().apply {
        val radiusf = SizeUtils.dp2px(radius.toFloat()).toFloat()
        cornerRadii = floatArrayOf(
            radiusf, radiusf, radiusf, radiusf,
            radiusf, radiusf, radiusf, radiusf
        )
        setColor(if (isFill) color else Color.TRANSPARENT)
        // Filled drawables get a zero-width stroke; outlines are stroked in the fill color.
        setStroke(if (!isFill) SizeUtils.dp2px(strokeWidth.toFloat()) else 0, color)
    }
}

fun View.setBackground(orientation: GradientDrawable.Orientation?, colors: IntArray?, radii: Float, strokeWidth: Int = -1, strokeColor: Int = Color.TRANSPARENT) {
    // Copies one radius to all four corners before the per-corner overload expands them.
    setBackground(orientation, colors, floatArrayOf(radii, radii, radii, radii), strokeWidth, strokeColor)
}

fun View.setBackground(orientation: GradientDrawable.Orientation?, colors: IntArray?, radiusf: FloatArray, strokeWidth: Int = -1, strokeColor: Int = Color.TRANSPARENT) {
    val radius = FloatArray(8)

    for (i in 0 until radius.size) {
        radius[i] = SizeUtils.dp2px(radiusf[i / 2]).toFloat()
    }
    background = GradientDrawable(orientation, colors).apply {
        cornerRadii = radius
        // The default of -1 skips the stroke entirely.
        if (-1 != strokeWidth) {
            setStroke(SizeUtils.dp2px(strokeWidth.toFloat()), strokeColor)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    if (isVisible)
        visible()
    else
        gone()
}

/**
 * Java-callable form, exposed under the name setVisibleOf.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View, isVisible: Boolean) {
    view.setVisible(isVisible)
}
