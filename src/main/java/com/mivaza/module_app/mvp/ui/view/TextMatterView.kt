/*
 * Shows a single title line for a Tangram cell. The binding is inflated and attached in init, and
 * postBindView writes the cell's mainName into it. cellInited makes the view clickable through the
 * cell and reports exposure when that service is available.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mivaza.module_app.databinding.AppViewTextMatterBinding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * 描述:页面布局-标题
 */
class TextMatterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    /**
     * 空间布局
     */
    private var mViewBinding: AppViewTextMatterBinding? = null

    /**
     * 布局
     */
    private var mTextView: TextView? = null

    init {
        // Inflating with attachToParent set to true places the layout inside this LinearLayout, so
        // the binding's root needs no separate addView.
        mViewBinding = AppViewTextMatterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // A null cell throws at !!, and mainName is shown exactly as the cell provides it.
        mViewBinding?.tvAppView?.text = cell!!.optStringParam("mainName")
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)

        // Tracing runs only when the cell's service manager exists and supplies ExposureSupport.
        if (cell!!.serviceManager != null) {
            val exposureSupport = cell.serviceManager!!.getService(
                    ExposureSupport::class.java
            )
            exposureSupport?.onTrace(
                    this,
                    cell,
                    cell.type
            )
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

}
