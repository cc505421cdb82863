/*
 * A Tangram cell view with a title and an icon, built with view binding instead of synthetic
 * accessors. The binding is inflated once, when the view is constructed, and is kept in a field
 * for the view's whole life. cellInited sets the cell as the click listener and traces exposure.
 * postBindView writes mainName and loads moduleIconUrl through GlideUtils.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.databinding.TangramViewEnterpriseSpecialBinding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * There is only a Context constructor, so this view can be created in code. It cannot be inflated
 * from XML, which needs a constructor that takes an AttributeSet.
 */
class EnterpriseHomeFeatureMatterView(context: Context) :
    LinearLayout(context), ITangramViewLifeCycle {
    /**
     * attachToParent is true, so the layout's views are added to this LinearLayout as soon as the
     * property is initialized.
     */
    private val mViewBinding =
        TangramViewEnterpriseSpecialBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Here the cell parameter is non-null, so, unlike the other views, no !! is needed.
     */
    override fun cellInited(cell: BaseCell<*>) {
        this.setOnClickListener(cell)
        if (cell.serviceManager != null) {
            val exposureSupport =
                cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(
                this@EnterpriseHomeFeatureMatterView,
                cell,
                cell.type
            )
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        mViewBinding.tvTangramView.text = cell.optStringParam("mainName")
        GlideUtils.loadImage(
            context,
            cell.optStringParam("moduleIconUrl"),
            mViewBinding.ivTangramView
        )
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
