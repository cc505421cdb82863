/*
 * Shows a Tangram cell as an image with a title, optionally reshaping the image with the aspect
 * ratio in the cell's ratio param. postBindView first adjusts the ConstraintLayout constraints. It
 * then sets the title and loads the URL that TangramHelper.getImageUrl picks for the cell.
 * cellInited sets the click listener and exposure tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sy.commonres.view.RadiuImageView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.sy.module_tangram.databinding.TangramViewPageWz37Binding
import com.sy.module_tangram.utils.TangramHelper
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz37View(context: Context) : LinearLayout(context),ITangramViewLifeCycle {

    private val mViewBinding: TangramViewPageWz37Binding = TangramViewPageWz37Binding.inflate(LayoutInflater.from(context), this, true)

    override fun cellInited(cell: BaseCell<*>) {
        setOnClickListener(cell)
        if (cell.serviceManager != null){
            val service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this,cell,cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        // Apply the image's aspect ratio from the cell data, height based
        cell.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
            // Cloning copies the container's current constraints, so applying the set afterwards
            // changes only the image's ratio and leaves everything else as it was.
            val constraintSet = ConstraintSet()
            constraintSet.clone(findViewById<ConstraintLayout>(R.id.cl_app_view))
            // The h prefix makes the height follow the width: a ratio of 16:9 on a 320px-wide
            // image gives a height of 180px.
            constraintSet.setDimensionRatio(findViewById<RadiuImageView>(R.id.iv_tangram_view).id, "h,$it")
            constraintSet.applyTo(findViewById(R.id.cl_app_view))
        }

        mViewBinding.tvTangramView.text = cell.optStringParam("mainName")
        GlideUtils.loadImage(context, TangramHelper.getImageUrl(cell), mViewBinding.ivTangramView)
    }

    override fun postUnBindView(cell: BaseCell<*>) {}
}
