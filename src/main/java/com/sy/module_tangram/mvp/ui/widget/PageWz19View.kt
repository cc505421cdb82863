/*
 * Shows an entry's title, read from the cell's mainName parameter, through a view binding created
 * once in init and attached to this LinearLayout. postBindView writes the text through that
 * binding, and cellInited makes the cell the click listener and reports exposure when an
 * ExposureSupport service exists.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.sy.module_tangram.databinding.TangramViewWz19Binding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 店铺位/商品位
 *
 */
class PageWz19View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    /**
     * Set in init and read in postBindView, where the safe call skips the text update only if the
     * binding is null.
     */
    private var mViewBinding: TangramViewWz19Binding? = null
    private var mTextView: TextView? = null

    init {
        mViewBinding = TangramViewWz19Binding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun postBindView(cell: BaseCell<*>?) {
        mViewBinding?.apply {
            tvAppView?.text = cell!!.optStringParam("mainName")
        }
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        if (cell!!.serviceManager != null) {
            cell.serviceManager!!
                .getService(ExposureSupport::class.java)?.onTrace(
                    this,
                    cell,
                    cell.type
                )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }
}
