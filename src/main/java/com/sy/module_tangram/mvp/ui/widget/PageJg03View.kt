/*
 * Shows a Tangram cell as an icon above a name, using a layout inflated into this LinearLayout
 * once at construction. cellInited makes the cell the click listener and reports exposure.
 * postBindView loads moduleIconUrl into the image view and puts mainName into the text view. Each
 * bind overwrites every view it touches, so a reused view needs no reset on unbind.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Tangram cell view showing a module icon and its main name.
 */
class PageJg03View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_jg_03, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The !! throws at once if Tangram passes a null cell. After it, cell is smart-cast to
        // non-null, so the later lines use it without further checks.
        GlideUtils.loadImage(
            context,
            cell!!.optStringParam("moduleIconUrl"),
            findViewById(R.id.iv_app_view)
        )
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType =
            ImageView.ScaleType.CENTER_CROP
        findViewById<TextView>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    override fun cellInited(cell: BaseCell<*>?) {
        // BaseCell serves as the click listener, so a tap anywhere on this view goes to the cell.
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            var service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            if (service != null) {
                service.onTrace(this, cell, cell.type)
            }
        }
    }

}
