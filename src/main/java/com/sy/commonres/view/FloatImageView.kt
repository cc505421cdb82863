/*
 * Image view the user can drag inside its parent and, when enabled, snap to the left or right edge
 * on release. Two XML-driven flags switch dragging and snapping. ACTION_DOWN records the finger
 * position and the parent's window top and size. ACTION_MOVE shifts the view by the finger's
 * delta, clamped to the parent. ACTION_UP animates x to the nearer edge. Once movement passes a
 * small threshold, events stop reaching the superclass, so a drag does not count as a click.
 */
package com.sy.commonres.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import com.sy.commonres.R

import kotlin.math.sqrt

/**
 * 可拖动并可自动贴边的ImageView
 */
class FloatImageView : androidx.appcompat.widget.AppCompatImageView {
    /**
     * 是否需要自动贴边(xml属性默认true，需要）
     */
    private var customIsAttach = false

    /**
     * 是否可以拖动view
     */
    private var customIsDrag = false

    /**
     * 是否在拖动，防止事件的滑动冲突
     */
    private var isDragging = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Being clickable makes super.onTouchEvent return true for ACTION_DOWN, so MOVE and UP
        // keep arriving before any drag has started.
        isClickable = true
        initAttrs(context, attrs);
    }

    /**
     * With no attributes the method returns early and both flags stay false, so a view built in
     * code can neither drag nor snap.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FloatImageView
        )
        // When attributes exist but these two are not set, both default to true.
        customIsAttach = typeArray.getBoolean(R.styleable.FloatImageView_customIsAttach, true)
        customIsDrag = typeArray.getBoolean(R.styleable.FloatImageView_customIsDrag, true)
        typeArray.recycle()
    }

    /**
     * This ignores the result of super and claims every event routed to this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }


    private var mLastRawX = 0f// ACTION_MOVE过程中，记录上次触发ACTION_MOVE事件的位置X
    private var mLastRawY = 0f// ACTION_MOVE过程中，记录上次触发ACTION_MOVE事件的位置Y
    private var mDownRawX = 0f
    private var mDownRawY = 0f
    /**
     * This is the parent's top in window coordinates; MOVE compares it against raw y.
     */
    private var mRootTopY = 0
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || !customIsDrag) return if (!isDragging) super.onTouchEvent(event) else isDragging
        val rawX = event.rawX
        val rawY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                //获取到手指处的横坐标和纵坐标
                mLastRawX = event.rawX
                mLastRawY = event.rawY
                mDownRawX = event.rawX
                mDownRawY = event.rawY
                // If the parent is not a ViewGroup, these bounds keep their previous values,
                // initially zero.
                if (parent is ViewGroup) {
                    val parentView = parent as ViewGroup
                    val location = IntArray(2)
                    parentView.getLocationInWindow(location)
                    mRootTopY = location[1]
                    mRootMeasuredHeight = parentView.measuredHeight
                    mRootMeasuredWidth = parentView.measuredWidth
                }
            }
            // The horizontal range is 0 to the parent's width in raw x. The vertical range is
            // shifted by the parent's window top. For example, a top of 100 and a height of 500
            // accept rawY from 100 to 600.
            MotionEvent.ACTION_MOVE -> {
                // 手指超出父控件范围时不移动
                if (rawX in 0f..mRootMeasuredWidth.toFloat() && rawY in mRootTopY.toFloat()..mRootTopY + mRootMeasuredHeight.toFloat()) {
                    //计算手指移动了多少
                    val dx = rawX - mLastRawX
                    // Deltas are measured from the last accepted MOVE, because the last position
                    // only updates inside the range check.
                    val dy = rawY - mLastRawY
                    // Once set, the drag flag stays on until the next DOWN. For example, a total
                    // offset from DOWN of (1,1) is about 1.41 and is not a drag, while (3,4) is 5 and is.
                    if (!isDragging) {
                        //如果移动量不小于2才算拖动
                        val tx = rawX - mDownRawX
                        val ty = rawY - mDownRawY
                        isDragging = sqrt((tx * tx + ty * ty).toDouble()) >= 2
                    }
                    //获取到上次的横坐标和纵坐标
                    val x = x
                    val y = y
                    var resX = x + dx
                    var resY = y + dy
                    //获取父控件的宽和高
                    val width = mRootMeasuredWidth - width
                    // These are the largest x and y that keep the view inside the parent. For
                    // example, a parent 1080 wide and a view 120 wide allow x from 0 to 960.
                    val height = mRootMeasuredHeight - height
                    if (resX < 0) {
                        resX = 0f
                    } else if (resX > width) {
                        resX = width.toFloat()
                    }
                    if (resY < 0) {
                        resY = 0f
                    } else if (resY > height) {
                        resY = height.toFloat()
                    }
                    this.x = resX
                    this.y = resY
                    // Storing the position only after a move is applied means the next delta
                    // starts from here.
                    mLastRawX = rawX
                    mLastRawY = rawY
                }
            }
            // Snapping happens only after a drag; a plain tap leaves the position unchanged.
            MotionEvent.ACTION_UP -> if (customIsAttach && isDragging) {
                // The edge is chosen by the finger's last raw x against half the parent width
                // (integer division). For a width of 1080, a lastRawX of 500 is at most 540 and
                // goes to x 0. Otherwise x becomes 1080 minus the view width.
                if (mLastRawX <= mRootMeasuredWidth / 2) {
                    animate().setInterpolator(LinearInterpolator()).setDuration(200).x(0f).start()
                } else {
                    animate().setInterpolator(LinearInterpolator()).setDuration(200)
                        .x(mRootMeasuredWidth - width.toFloat()).start()
                }
            }
        }
        // While dragging, true is returned without calling super, so press and click handling do
        // not see the gesture.
        return if (!isDragging) super.onTouchEvent(event) else isDragging
    }
}
