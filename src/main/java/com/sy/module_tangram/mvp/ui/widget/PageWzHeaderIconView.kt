/*
 * Header cell view that adds an optional icon to the two titles. Construction inflates the layout.
 * postBindView sets the mainName and subName text and then shows or hides the icon based on
 * moduleIconUrl. cellInited makes the cell the click listener and traces exposure through
 * ExposureSupport if the service manager has one.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.ktx.gone
import com.sy.commonsdk.ktx.visible
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWzHeaderIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_wz_header_icon, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        val tvMainTitle = findViewById<TextView>(R.id.tv_app_view)
        tvMainTitle?.text = cell!!.optStringParam("mainName")

        val tvSubTitle = findViewById<TextView>(R.id.tv_app_subtitle_view)
        tvSubTitle?.text = cell!!.optStringParam("subName")

        // Hide the icon when no URL is given, otherwise show and load it
        val moduleIconUrl = cell!!.optStringParam("moduleIconUrl")
        // Both null and empty count as no URL: for example, "" takes the hide branch, while any
        // non-empty string loads the image.
        if (moduleIconUrl.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.tangram_iv_view).gone()
        } else {
            // If this view was bound earlier with an empty URL, the icon is still hidden, so it
            // has to be shown again before the image is loaded.
            findViewById<ImageView>(R.id.tangram_iv_view).visible()
            GlideUtils.loadImage(
                context, moduleIconUrl, findViewById(R.id.tangram_iv_view)
            )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    override fun cellInited(cell: BaseCell<*>?) {
        //把cell设置给view
        setOnClickListener(cell)
        //监听浏览的
        if (cell!!.serviceManager != null) {
            // The early return skips tracing when no ExposureSupport is registered.
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java) ?: return
            exposureSupport.onTrace(this, cell, cell.type)
        }
    }

}
