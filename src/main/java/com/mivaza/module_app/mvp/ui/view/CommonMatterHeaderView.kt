/*
 * Shows a title and subtitle header as a Tangram cell view. The binding is inflated once in init,
 * and postBindView fills the two text views from the cell's mainName and subName parameters.
 * cellInited makes the cell the click listener and reports exposure through the cell's service
 * manager.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mivaza.module_app.databinding.AppViewCommonMatterHeaderBinding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class CommonMatterHeaderView : LinearLayout, ITangramViewLifeCycle {

    /**
     * Assigned in init and not reset by the methods here.
     */
    private var mViewBinding: AppViewCommonMatterHeaderBinding?

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        mViewBinding = AppViewCommonMatterHeaderBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // cell!! throws NullPointerException if Tangram passes a null cell.
        mViewBinding?.tvAppTitleView?.text = cell!!.optStringParam("mainName")
        mViewBinding?.tvAppSubtitleView?.text = cell!!.optStringParam("subName")

    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself is the click listener, so taps anywhere on the header go to the cell.
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            // The exposure trace is skipped when the cell has no service manager or no
            // ExposureSupport registered.
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
