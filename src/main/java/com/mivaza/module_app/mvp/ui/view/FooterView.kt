/*
 * A Tangram footer cell view that inflates its fixed layout into itself when built and binds no
 * cell data. Its only Tangram hook with work is cellInited, which reports the view to the page's
 * exposure tracking; the bind and unbind hooks do nothing.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Tangram cell "FooterCell" that closes a personal tab's page with a fixed layout; no cell data is bound into it.
 */
class FooterView : LinearLayout, ITangramViewLifeCycle {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Every constructor chains to the three-argument one, so the layout is inflated once per
     * instance and attached directly as children of this LinearLayout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_fotter, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // Tracing happens only when the cell has a service manager that supplies ExposureSupport;
        // otherwise nothing is reported.
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>?) {

    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
