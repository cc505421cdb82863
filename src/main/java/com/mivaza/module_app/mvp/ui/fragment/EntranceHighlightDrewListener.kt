/*
 * Draws a 1 px black dashed rounded frame around the highlighted area, pushed out from it on every
 * side, as the highlight's decoration.
 */
package com.mivaza.module_app.mvp.ui.fragment

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.app.hubert.guide.listener.OnHighlightDrewListener
import com.sy.commonsdk.util.SizeUtils

object EntranceHighlightDrewListener : OnHighlightDrewListener {
    override fun onHighlightDrew(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        //画虚线的关键代码
        paint.pathEffect = DashPathEffect(floatArrayOf(8f, 2f), 0f)

//        大的虚线框体
        canvas.drawRoundRect(
            rectF.left - SizeUtils.dp2px(
                6f
            ),
            rectF.top - SizeUtils.dp2px(
                6f
            ),
            rectF.right + SizeUtils.dp2px(
                6f
            ),
            rectF.bottom + SizeUtils.dp2px(
                6f
            ),
            SizeUtils.dp2px(6f).toFloat(),
            SizeUtils.dp2px(6f).toFloat(),
            paint
        )

    }
}
