/*
 * Shows a Tangram cell as one image inside an inflated layout. cellInited makes the cell the click
 * listener and reports exposure. postBindView then reads the cell's params to size the image by
 * ratio, pick which URL to load and, inside a container-onePlusN parent, set margins by position.
 * The image and its container are found by id on every bind, so the inflated layout must contain
 * cl_app_view and iv_app_view.
 */
package com.sy.commonres.view.tangram

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.sy.commonres.R
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.SizeUtils
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class RatioImageMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {


    init {
        // Passing true attaches the inflated layout to this LinearLayout, so later findViewById
        // calls resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.public_view_image_view_matter,this,true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // Compiles only because the cell is itself a click listener, so clicks are handled by the
        // cell.
        setOnClickListener(cell)
        // A null cell throws here. The exposure service may be absent, and tracing is then
        // skipped.
        val exposureSupport = cell!!.serviceManager?.getService(
            ExposureSupport::class.java
        )
        exposureSupport?.onTrace(
            this,
            cell,
            cell.type
        )
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // A missing or empty ratio keeps the layout's own constraints. Otherwise the set is cloned
        // from the current layout, changed and applied back, so other constraints survive. The h
        // prefix makes height the side computed from width: ratio 16:9 at width 320 gives height
        // 180.
        cell!!.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.cl_app_view))
            set.setDimensionRatio(findViewById<ImageView>(R.id.iv_app_view).id,"h,$it")
            set.applyTo(findViewById<ConstraintLayout>(R.id.cl_app_view))
        }
        // Type "20" always loads moduleIconUrl. Any other type prefers a non-empty backgroundUrl
        // and falls back to moduleIconUrl.
        var url =if ("20" == cell.optStringParam("type")) {
            cell.optStringParam("moduleIconUrl")
        } else if (!TextUtils.isEmpty(cell.optStringParam("backgroundUrl"))) {
            cell.optStringParam("backgroundUrl")
        } else {
            cell.optStringParam("moduleIconUrl")
        }
        GlideUtils.loadImage(
            context,
            url,
            findViewById(R.id.iv_app_view)
        )
        // CENTER_CROP fills the ratio-sized box, cropping whatever overflows.
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only positions 0 to 2 in this container get new margins: 0 a 4dp right gap, 1 left and
        // bottom gaps, 2 left and top gaps. Other positions keep the margins already on the view.
        if("container-onePlusN" == cell.parent.stringType){
            findViewById<ImageView>(R.id.iv_app_view)?.let {
                var lp = it.layoutParams as ConstraintLayout.LayoutParams
                when (cell.pos) {
                    0 -> {
                        lp.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
                    }
                    1 -> {
                        lp.setMargins(SizeUtils.dp2px(4f), 0, 0,SizeUtils.dp2px(4f))
                    }
                    2 -> {
                        lp.setMargins(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), 0,0)
                    }
                }
                // Assigning the params back applies the changed margins.
                it.layoutParams = lp
            }
        }

    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }


}
