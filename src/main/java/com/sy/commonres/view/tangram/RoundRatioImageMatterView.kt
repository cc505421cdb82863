/*
 * Shows a Tangram cell as one image using the round image layout, otherwise following the same
 * steps as the square version. On init the cell becomes the click listener and exposure is traced
 * if the service exists. On bind, the ratio param resizes the image, the type and URL params
 * choose the image, and position sets margins under container-onePlusN. Both cl_app_view and
 * iv_app_view must exist in the inflated layout, since each bind looks them up by id.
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

class RoundRatioImageMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {


    init {
        // Inflating with attach set to true makes the round layout this view's child, which the id
        // lookups rely on.
        LayoutInflater.from(getContext())
            .inflate(R.layout.public_view_round_image_view_matter, this, true)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        setOnClickListener(cell)
        // Throws on a null cell. Without an exposure service, no trace is sent.
        val exposureSupport = cell!!.serviceManager
            ?.getService(
                ExposureSupport::class.java
            )
        exposureSupport?.onTrace(
            this,
            cell,
            cell.type
        )
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // An empty or absent ratio leaves the layout's constraints as they are. With "h,4:3" the
        // height follows the width, so width 300 gives height 225. Cloning first keeps every other
        // constraint when the set is applied.
        cell!!.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.cl_app_view))
            set.setDimensionRatio(findViewById<ImageView>(R.id.iv_app_view).id, "h,$it")
            set.applyTo(findViewById<ConstraintLayout>(R.id.cl_app_view))
        }
        // Under type "20" moduleIconUrl wins even if backgroundUrl is set. Otherwise a non-empty
        // backgroundUrl is used, else moduleIconUrl.
        val url = if ("20" == cell.optStringParam("type")) {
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
        findViewById<ImageView>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Margins change only for positions 0, 1 and 2 under this parent type. Any other position
        // keeps its existing margins.
        if ("container-onePlusN" == cell.parent.stringType) {
            (findViewById<ImageView>(R.id.iv_app_view))?.let {
                var lp = it.layoutParams as ConstraintLayout.LayoutParams
                when (cell.pos) {
                    0 -> {
                        lp.setMargins(0, 0, SizeUtils.dp2px(4f), 0)
                    }
                    1 -> {
                        lp.setMargins(SizeUtils.dp2px(4f), 0, 0, SizeUtils.dp2px(4f))
                    }
                    2 -> {
                        lp.setMargins(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), 0, 0)
                    }
                }
                // Setting layoutParams again makes the new margins take effect.
                it.layoutParams = lp
            }
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }
}
