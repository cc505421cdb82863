/*
 * Binds a Tangram cell through view binding: a title from mainName and one image, which is the
 * icon when given and the background otherwise. The binding field holds the inflated children, so
 * postBindView reaches them without id lookups. cellInited sets the click listener and traces
 * exposure.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.databinding.TangramViewWz36Binding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class PageWz36View(context: Context) : LinearLayout(context),ITangramViewLifeCycle {

    /**
     * Passing attachToParent as true adds the layout's views directly under this LinearLayout when
     * the object is built.
     */
    private val mViewBinding: TangramViewWz36Binding = TangramViewWz36Binding.inflate(LayoutInflater.from(context), this, true)

    override fun cellInited(cell: BaseCell<*>) {
        setOnClickListener(cell)
        if (cell.serviceManager != null){
            val service = cell.serviceManager!!.getService(ExposureSupport::class.java)
            service?.onTrace(this,cell,cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        mViewBinding.tvTangramView.text = cell.optStringParam("mainName")

        // Fall back to the background image when no icon is set
        if (!TextUtils.isEmpty(cell.optStringParam("moduleIconUrl"))) {
            GlideUtils.loadImage(context,cell.optStringParam("moduleIconUrl"),mViewBinding.ivTangramView)
        }else{
            GlideUtils.loadImage(context,cell.optStringParam("backgroundUrl"),mViewBinding.ivTangramView)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>) {}
}
