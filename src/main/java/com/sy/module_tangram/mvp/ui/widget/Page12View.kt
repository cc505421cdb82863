/*
 * Binds a Tangram cell to a picture layout with a name and a subtitle, all read from the cell's
 * string params. cellInited makes the cell the click listener and traces exposure; postBindView
 * then loads the picture and sets both texts. Nothing is reset on unbind, so each bind must write
 * every view.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Picture of block "12": picture (background, else icon), name and subtitle.
 */
class Page12View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // The layout's views become children of this view, which is why postBindView can look them
        // up with findViewById on itself.
        LayoutInflater.from(context).inflate(R.layout.tangram_view_cell_picture, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell itself receives the clicks.
        setOnClickListener(cell)
        cell?.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // takeUnless turns an empty backgroundUrl into null, so the elvis falls through to
        // moduleIconUrl; a non-empty background always wins over the icon.
        GlideUtils.loadImage(context, cell?.optStringParam("backgroundUrl").takeUnless { it.isNullOrEmpty() } ?: cell?.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_bg_view))
        findViewById<TextView>(R.id.tv_app_view).text = cell?.optStringParam("mainName")
        // With a null cell, both texts are set to null, which a TextView shows as empty.
        findViewById<TextView>(R.id.tv_app_subtitle_view).text = cell?.optStringParam("subName")
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}
}
