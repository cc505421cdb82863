/*
 * Shows a banner and a four-column grid as a Tangram cell, both built from the item list in the
 * cell's extras. Items whose tempConfigureType is 1 feed the banner, and all other items feed the
 * grid; both keep their list order. An optional "ratio" cell param sets the banner's height from
 * its width. Tapping a banner image navigates to that item. Tapping a grid item posts the item on
 * EventBus with the tag "tangrampage".
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.module_tangram.R
import com.sy.module_tangram.databinding.TangramViewPageBg01Binding
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import org.simple.eventbus.EventBus

class PageBg01View(context: Context) : LinearLayout(context), ITangramViewLifeCycle {

    private val mViewBinding = TangramViewPageBg01Binding.inflate(LayoutInflater.from(context), this, true)

    override fun cellInited(cell: BaseCell<*>) {
        // The cell itself acts as the click listener for the whole view.
        setOnClickListener(cell)
        cell.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postBindView(cell: BaseCell<*>) {
        //宽高比：h表示按宽度计算高度
        if (!TextUtils.isEmpty(cell.optStringParam("ratio"))) {
            val set = ConstraintSet()
            set.clone(mViewBinding.clAppView)
            set.setDimensionRatio(mViewBinding.ivTangramHeadView.id, "h,${cell.optStringParam("ratio")}")
            set.applyTo(mViewBinding.clAppView)
        }
        val model = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        val bannerList = model.list!!.filter { it.tempConfigureType == 1 }
        val list = model.list!!.filter { it.tempConfigureType != 1 }
        // Auto-play is off only when there is exactly one banner image.
        findViewById<BGABanner>(R.id.iv_tangram_head_view).setAutoPlayAble(bannerList.size != 1)
        findViewById<BGABanner>(R.id.iv_tangram_head_view).setAdapter(BGABanner.Adapter<ImageView, String> { _, itemView, url, _ ->
            GlideUtils.loadImage(context, url, itemView)
        })

        val imageModels = mutableListOf<String?>().apply {
            bannerList.forEach {
                add(it.backgroundUrl)
            }
        }
        // The banner takes a tip for each image, so one empty string is added per image to keep
        // both lists the same length.
        val tips = mutableListOf<String>().apply {
            bannerList.forEach {
                add("")
            }
        }
        findViewById<BGABanner>(R.id.iv_tangram_head_view).setData(imageModels, tips)
        // Position indexes bannerList directly, because imageModels was built from it in the same
        // order.
        findViewById<BGABanner>(R.id.iv_tangram_head_view).setDelegate(BGABanner.Delegate<View, Any> { _, _, _, position ->
            ARouterUtils.navigationMatter(context, bannerList[position])
        })

        mViewBinding.rvTangramView.layoutManager = GridLayoutManager(context, 4)
        val adapter = MyAdapter()
        mViewBinding.rvTangramView.adapter = adapter
        adapter.setNewData(list)
        // The grid does not navigate itself; it hands the tapped item to whatever is subscribed to
        // "tangrampage".
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(adapter.getItem(position), "tangrampage")
        }
    }

    override fun postUnBindView(cell: BaseCell<*>) {

    }

    /**
     * Binds each grid cell to the item's name and icon URL.
     */
    inner class MyAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_item_page_bg_03_view) {
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_tangram_item, item.mainName)
            GlideUtils.loadImage(mContext, item.moduleIconUrl, helper.getView<ImageView>(R.id.iv_tangram_item))
        }
    }
}
