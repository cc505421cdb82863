/*
 * Custom title bar that inflates its layout into itself and wires only the back icon. The icon
 * image comes from the left_icon styled attribute, falling back to the back drawable, and its
 * click handler comes from setLeftIconOnClickListener.
 */
package com.bratetia.pscp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bratetia.pscp.ctidauth.R

class NavigationBar : RelativeLayout {
    @JvmField
    var backIcon: ImageView? = null

    /**
     * Only the XML constructor exists, so the bar is created from a layout, and attrs is never
     * null here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dg_navigation_bar_layout, this, true)
        backIcon = view.findViewById(R.id.iv_back)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar)
        val leftIcon = typedArray.getResourceId(R.styleable.CustomTitleBar_left_icon, R.drawable.back)
        typedArray.getResourceId(R.styleable.CustomTitleBar_right_icon, R.drawable.back)
        typedArray.getString(R.styleable.CustomTitleBar_right_text)
        typedArray.getInt(R.styleable.CustomTitleBar_titlebar_type, 10)
        // The TypedArray must be recycled after its last read.
        typedArray.recycle()
        backIcon?.setImageResource(leftIcon)
    }

    fun setLeftIconOnClickListener(l: View.OnClickListener?) {
        backIcon?.setOnClickListener(l)
    }
}
