/*
 * Progress bar drawn as a gray rounded track filling the whole view, with a green rounded segment
 * from startX to endX on top. The two colors come from color resources in initPaint. Callers move
 * the segment through setMoveDistance, which stores both positions and triggers a redraw.
 */
package com.sy.commonres.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.sy.commonres.R

/**
 * 描述：菜单进度条
 */
class MenuProgressView : View {

    private var mX = 0f
    private var startX = 0f
    private var endX = 0f
    private var mWidth = 0f
    private var mPaint: Paint? = null
    private var paintGray = Paint()
    private var paintGreen = Paint()

    constructor(context: Context?) : super(context) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    private fun initPaint() {
        mPaint = Paint()
        // 画笔颜色为红色
        mPaint!!.color = Color.RED
        paintGray.color = ContextCompat.getColor(context!!, R.color.public_black12)
        paintGray.style = Paint.Style.FILL
        paintGray.isAntiAlias = true
        paintGreen.color = ContextCompat.getColor(context!!, R.color.public_colorAccent_new)
        paintGreen.style = Paint.Style.FILL
    }

    /**
     * Both shapes use a 45 px corner radius. The track is drawn first so the segment covers it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            45f, 45f, paintGray
        )
        // The segment uses the view's full height and spans startX to endX in view-local pixels,
        // taken as given.
        canvas?.drawRoundRect(
            RectF(startX, 0f, endX, height.toFloat())
            , 45f, 45f, paintGreen
        )
    }

    /**
     * 设置绿色长度
     */
    fun setMoveDistance(startX: Float, endX: Float) {
        // Neither value is clamped to the view's width. Positions past the edges are drawn as
        // passed in.
        this.startX = startX
        this.endX = endX
        // The size stays the same, so the new segment is drawn by invalidating.
        requestLayout()
        invalidate()
    }


}
