/*
 * Shows a Tangram cell as a background image with one child icon on top, both loaded through
 * GlideUtils. cellInited sets the cell as the click listener and reports the view for exposure
 * tracing. postBindView reads the background from the cell's params and the icon from the first
 * list entry in its extras.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_bg_03.view.*

class PageBg03View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    init {
        // The layout is attached to this view at construction, so the synthetic image views exist
        // before any lifecycle call.
        LayoutInflater.from(context).inflate(R.layout.tangram_view_bg_03, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // The background URL comes from the "backgroundUrl" param, not from the extras JSON.
        GlideUtils.loadImage(context, cell!!.optStringParam("backgroundUrl"), iv_app_view)
        // The extras are turned back into a JSON string and parsed as a TangramItemBean, so they
        // must match that shape, such as a "list" array.
        val bean = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        val list = bean.list
        // Only the first item's icon is shown. With a null or empty list, the child image is
        // cleared.
        if (list != null && !list.isEmpty()) {
            val itemBean = list[0]
            GlideUtils.loadImage(context, itemBean.moduleIconUrl, iv_app_child_view)
        } else {
            GlideUtils.loadImage(context, null, iv_app_child_view)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Exposure tracing runs only when the cell carries a service manager and that manager
        // provides an ExposureSupport.
        if (cell!!.serviceManager != null) {
            val service = cell.serviceManager!!.getService(
                ExposureSupport::class.java
            )
            service?.onTrace(this, cell, cell.type)
        }
    }
}
