/*
 * Shows a Tangram cell as a banner header above a two-column grid, both filled from one list in
 * the cell's extras. postBindView splits that list by tempConfigureType. Items equal to 1 become
 * banner slides whose clicks go to ARouterUtils.navigationMatter. All other items fill the grid,
 * whose clicks are posted on EventBus with the tag "tangrampage". cellInited sets the click
 * listener and exposure tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.LogUtils
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_view_page_bg_04.view.*

class PageBg04View(context: Context) : LinearLayout(context), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_page_bg_04, this, true)
    }

    override fun cellInited(cell: BaseCell<*>) {
        setOnClickListener(cell)
        if (cell.serviceManager != null) {
            val service = cell.serviceManager!!.getService(
                ExposureSupport::class.java
            )
            service?.onTrace(this, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        // A non-empty ratio such as "16:9" becomes "h,16:9", so the banner's height follows its
        // width; a 1080 px wide banner gets about 608 px of height.
        cell.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
            LogUtils.debugInfo("PageBg05View", it)
            val set = ConstraintSet()
            // clone copies the layout's current constraints first, so applyTo changes only the
            // banner's ratio.
            set.clone(cl_app_view)
            set.setDimensionRatio(iv_tangram_head_view.id, "h,$it")
            set.applyTo(cl_app_view)
        }
        val bean = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        val listTemp = bean.list!!
        val bannerList = arrayListOf<TangramItemBean>()
        // Two passes keep source order within each group; types [1,2,1,3] put items 0 and 2 in the
        // banner and items 1 and 3 in the grid.
        for (itemBean in listTemp) {
            if (itemBean.tempConfigureType == 1) {
                bannerList.add(itemBean)
            }
        }
        val list = arrayListOf<TangramItemBean>()
        for (itemBean in listTemp) {
            if(itemBean.tempConfigureType == 1){
                continue
            }
            list.add(itemBean)
        }
        // Auto-play is off only when there is exactly one slide.
        iv_tangram_head_view.setAutoPlayAble(bannerList.size != 1)
        iv_tangram_head_view.setAdapter(object : BGABanner.Adapter<ImageView?, String?> {
            override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
                GlideUtils.loadImage(context, model, itemView)
            }
        })
        val url = arrayListOf<String?>()
        val hintText = arrayListOf<String>()
        // Each slide gets one image URL and one tip entry, so both lists stay the same length as
        // bannerList.
        for (i in bannerList) {
            url.add(i.backgroundUrl)
            hintText.add("")
        }
        iv_tangram_head_view.setData(url, hintText)
        // The click position indexes bannerList, which matches the slide order because url was
        // built from it in the same order.
        iv_tangram_head_view.setDelegate { banner, itemView, model, position ->
            ARouterUtils.navigationMatter(context, bannerList[position])
        }
        rv_tangram_view.layoutManager = GridLayoutManager(context, 2)
        // Each bind builds a fresh adapter and grid manager, so the grid shows only the current
        // cell's items.
        val newAdapter = MyAdapter()
        rv_tangram_view.adapter = newAdapter
        newAdapter.setNewData(list)

        // getItem returns the clicked TangramItemBean from list, and subscribers registered for
        // "tangrampage" receive it.
        newAdapter.setOnItemClickListener { adapter, view, position ->
            org.simple.eventbus.EventBus.getDefault().post(newAdapter.getItem(position), "tangrampage")
        }
    }

    // Nothing is released on unbind; the views keep their content until the next bind overwrites
    // it.
    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    // Grid row adapter: it fills the title, the subtitle, the module icon and a per-item
    // background image from each TangramItemBean.
    inner class MyAdapter: BaseQuickAdapter<TangramItemBean,BaseViewHolder>(R.layout.tangram_item_page_bg_04_item){
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_app_view, item.mainName)
                .setText(R.id.tv_app_subtitle_view, item.subName)
            GlideUtils.loadImage(mContext, item.moduleIconUrl, helper.getView(R.id.iv_app_view))
            GlideUtils.loadImage(mContext, item.backgroundUrl, helper.getView(R.id.iv_app_bg_view))
        }
    }
}
