/*
 * View that fills a triangle in a color read from the SharpView color attribute. The base runs
 * along the bottom edge and the apex sits at the top centre, so the shape stretches with the
 * view's size.
 */
package com.sy.commonres.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.sy.commonres.R

class SharpView : View {

    private var mColor = 0x1000000

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SharpView, 0, 0)
        // When the attribute is not set, the same default as the field is kept.
        mColor = typedArray.getColor(R.styleable.SharpView_color, 0x1000000)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A new Paint and Path are built on every draw, so a change to mColor would show on the
        // next draw.
        val p = Paint()
        p.color = mColor
        p.isAntiAlias = true
        p.style = Paint.Style.FILL
        val path = Path()
        // For a view 40 wide and 20 high, the points are (0,20), (40,20) and (20,0).
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat() / 2, 0f)
        path.close()
        canvas.drawPath(path, p)
    }
}
