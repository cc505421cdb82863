/*
 * Renders a Tangram cell as an icon, title, subtitle and a backdrop image view inflated from
 * tangram_view_wz_08. postBindView fills these views from the cell's string params. When
 * backgroundUrl is empty, it downloads the icon as a bitmap instead, takes its light vibrant
 * colour with Palette and paints a faint rounded fill behind the backdrop. paletteIconUrl is the
 * only state shared between the bind and Glide's asynchronous callback, so results from an earlier
 * bind can be dropped when Tangram recycles this view. Tangram calls cellInited before
 * postBindView, and cellInited wires click handling and exposure.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sy.commonsdk.util.ColorUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

/**
 * Tangram 自定义组件
 */
class PageWz08View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {

    init {
        // Attaches the layout directly to this LinearLayout, so the findViewById calls in
        // postBindView resolve against its children.
        LayoutInflater.from(context)
            .inflate(R.layout.tangram_view_wz_08, this, true)
    }

    /**
     * Icon URL whose palette result is still wanted. It is null when the current bind uses a
     * backgroundUrl, so any palette callback still pending is ignored.
     */
    private var paletteIconUrl: String? = null

    override fun postBindView(cell: BaseCell<*>?) {
        GlideUtils.loadImage(context, cell!!.optStringParam("moduleIconUrl"), findViewById(R.id.iv_app_view))
        val backgroundUrl = cell.optStringParam("backgroundUrl")
        findViewById<ImageView?>(R.id.iv_app_view)?.scaleType = ImageView.ScaleType.CENTER_CROP
        findViewById<TextView?>(R.id.tv_app_view)?.text = cell.optStringParam("mainName")
        findViewById<TextView?>(R.id.tv_app_subtitle_view)?.text = cell.optStringParam("subName")
        if (backgroundUrl.isNullOrEmpty()) {
            // 没有背景图时，用图标的亮色生成背景
            val bgView = findViewById<ImageFilterView>(R.id.iv_app_bg_view)
            // Cancels a backgroundUrl load still pending on this recycled view, so it cannot land
            // after the palette fill, and removes the image it showed.
            Glide.with(this).clear(bgView)
            bgView.setImageDrawable(null)
            paletteIconUrl = cell.optStringParam("moduleIconUrl")
            Glide.with(this)
                .asBitmap()
                .load(cell.optStringParam("moduleIconUrl"))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure no fill is applied, and the backdrop stays without an image.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Drops stale results. For example, if icon A is requested and the view is
                        // rebound to icon B before A arrives, A's model no longer equals
                        // paletteIconUrl and its colour is discarded.
                        if (model != paletteIconUrl) return false
                        val builder = Palette.from(resource!!)
                        val palette = builder.generate()
                        // Returns white when the icon has no light vibrant swatch.
                        val dominantColor = palette.getLightVibrantColor(Color.WHITE)
                        // Alpha 26 keeps the tint faint. It is set as the view background, which
                        // shows because the image was cleared above.
                        findViewById<ImageFilterView>(R.id.iv_app_bg_view).background =
                            DrawableUtils.getRoundRectDrawable(6, ColorUtils.setAlphaComponent(dominantColor, 26))
                        return false
                    }
                })
                .preload()
        } else {
            // Setting null makes any palette callback still in flight from an earlier bind fail
            // the check in onResourceReady.
            paletteIconUrl = null
            GlideUtils.loadImage(context, backgroundUrl, findViewById(R.id.iv_app_bg_view))
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // 处理点击事件
        setOnClickListener(cell)
        // 处理曝光
        if (cell!!.serviceManager != null) {
            cell.serviceManager!!.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
        }
    }

}
