/*
 * Shows one image whose URL comes from the cell's moduleIconUrl parameter, hands a tap on the view
 * to the cell, and reports exposure tracking.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.sy.commonsdk.util.GlideUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class FeatureImageViewMatterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_home_feature_matter, this, true)
    }
    override fun postBindView(cell: BaseCell<*>?) {
        // Throws if cell is null; the image view is looked up by id again on the next line rather
        // than kept in a field.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById<ImageView>(R.id.iv_app_view))
        // Crop scaling fills the whole view, trimming the image's edges instead of leaving empty
        // bars.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        cell!!.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}

}
