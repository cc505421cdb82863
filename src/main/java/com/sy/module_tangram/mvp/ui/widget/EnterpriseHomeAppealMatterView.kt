/*
 * A Tangram cell view that shows an icon and a main name from the cell's parameters, inflated from
 * its own layout. cellInited makes the cell the click handler and traces exposure if an
 * ExposureSupport service is available. postBindView hands the image URL to GlideUtils, forces
 * center-crop scaling and sets the title text. Unbinding keeps the old content until the next bind
 * overwrites it.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_enterprise_appeal.view.*

class EnterpriseHomeAppealMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_enterprise_appeal, this, true)
    }

    // Same precondition as the other tangram views: a non-null cell, otherwise the !! throws.
    override fun cellInited(cell: BaseCell<*>?) {
        // Taps anywhere on this view are delivered to the cell.
        this.setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(
                this@EnterpriseHomeAppealMatterView,
                cell,
                cell.type
            )
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The !! makes a null cell throw here, before any view is changed. The icon URL is read
        // under the key moduleIconUrl.
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), iv_app_view)
        iv_app_view?.scaleType = ImageView.ScaleType.CENTER_CROP
        tv_app_view?.text = cell.optStringParam("mainName")
    }

    // Unbind is a no-op. The next postBindView replaces both the image and the text.
    override fun postUnBindView(cell: BaseCell<*>?) = Unit
}
