/*
 * Shows a Tangram cell as a banner header above a vertical list, both filled from the list in the
 * cell's extras. Entries with tempConfigureType 1 feed the banner and route clicks through
 * ARouterUtils.navigationMatter. Every other entry becomes a row whose click is posted on EventBus
 * under "tangrampage". cellInited attaches the cell as the click listener and, when available,
 * ExposureSupport tracing.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.android.synthetic.main.tangram_view_page_bg_05.view.*

class PageBg05View(context: Context) : LinearLayout(context), ITangramViewLifeCycle {
    init {
        LayoutInflater.from(context).inflate(R.layout.tangram_view_page_bg_05, this, true)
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
        // An empty or missing "ratio" keeps the layout's own banner size. A value like "2:1" sets
        // height from width, so a 1000 px width gives 500 px height.
        cell.optStringParam("ratio")?.takeIf { it.isNotEmpty() }?.let {
            LogUtils.debugInfo("PageBg05View", it)
            val set = ConstraintSet()
            // Starting from the layout's existing constraints means only the dimension ratio of
            // the banner is altered on apply.
            set.clone(cl_app_view)
            set.setDimensionRatio(iv_tangram_head_view.id, "h,$it")
            set.applyTo(cl_app_view)
        }
        val bean = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        val listTemp = bean.list!!
        val bannerList = arrayListOf<TangramItemBean>()
        // The same list is scanned twice, once per group. Each item lands in exactly one group,
        // and the order inside each group is preserved.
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
        // Auto-play is disabled only when the banner holds a single slide.
        iv_tangram_head_view.setAutoPlayAble(bannerList.size != 1)
        iv_tangram_head_view.setAdapter(object : BGABanner.Adapter<ImageView?, String?> {
            override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
                GlideUtils.loadImage(context, model, itemView)
            }
        })
        val url = arrayListOf<String?>()
        val hintText = arrayListOf<String>()
        // The URL list and the tip list grow together, one entry per banner item, so they stay
        // equal in length.
        for (i in bannerList) {
            url.add(i.backgroundUrl)
            hintText.add("")
        }
        iv_tangram_head_view.setData(url, hintText)
        // The banner's position maps straight into bannerList, whose order matches url.
        iv_tangram_head_view.setDelegate { banner, itemView, model, position ->
            ARouterUtils.navigationMatter(context, bannerList[position])
        }

        // A new adapter replaces the previous one on every bind, so rows from an earlier cell are
        // not kept.
        val newAdapter = MyAdapter()
        rv_tangram_view.layoutManager = LinearLayoutManager(context)
        rv_tangram_view.adapter = newAdapter
        newAdapter.setNewData(list)
        // The row's TangramItemBean is posted under the tag "tangrampage" for subscribers of that
        // tag.
        newAdapter.setOnItemClickListener { adapter, view, position ->
            org.simple.eventbus.EventBus.getDefault().post(newAdapter.getItem(position), "tangrampage")
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {

    }

    // Unlike the grid version, each row shows only the title, the subtitle and the module icon,
    // with no background image.
    inner class MyAdapter: BaseQuickAdapter<TangramItemBean,BaseViewHolder>(R.layout.tangram_item_page_bg_05_item){
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_app_view, item.mainName)
                .setText(R.id.tv_app_subtitle_view, item.subName)
            GlideUtils.loadImage(mContext, item.moduleIconUrl, helper.getView(R.id.iv_app_view))
        }
    }

}
