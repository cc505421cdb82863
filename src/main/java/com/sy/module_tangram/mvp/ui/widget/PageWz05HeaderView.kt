/*
 * Header cell showing mainName and subName over a gradient background built by DrawableUtils.
 * postBindView fills the texts and rebuilds the background on every bind. cellInited wires up
 * click handling and exposure.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.sy.commonsdk.util.DrawableUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import kotlinx.android.synthetic.main.tangram_view_wz_05_header.view.*

class PageWz05HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_05_header, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // Both text reads use !!, so a null cell throws here before any view is changed.
        tv_app_view?.text = cell!!.optStringParam("mainName")
        tv_app_subtitle_view?.text = cell!!.optStringParam("subName")
        // The two colors run top to bottom in the order given. The four floats go straight to
        // DrawableUtils, with only the first two nonzero, followed by the value 1 and the
        // public_white color resource. The drawable is created again on every bind.
        ll_app_view?.background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor("#DAE8F8"), Color.parseColor("#FFFFFF")),
                floatArrayOf(6f, 6f, 0f, 0f), 1, ContextCompat.getColor(context, R.color.public_white))
    }

    // The cell becomes this view's click listener. Exposure is traced only when the service
    // manager supplies ExposureSupport.
    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!
                    .getService(ExposureSupport::class.java)
            if (exposureSupport != null) {
                exposureSupport.onTrace(this, cell, cell.type)
            }
        }
    }

    // Nothing is undone on unbind. Text, background and listener stay until they are set again.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
