/*
 * A Tangram cell view that shows a banner carousel above a four-column icon grid, both built from
 * the cell's extras. cellInited makes the cell the click listener and reports exposure.
 * postBindView serialises the extras, parses them into a TangramItemBean, and feeds its list to
 * the banner and its children to the grid. Taps on either go through
 * ARouterUtils.navigationMatter.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.app_view_live_top_matter.view.*

class LiveTopMatterView(context: Context) : LinearLayout(context), ITangramViewLifeCycle {

    init {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // synthetic banner_app_view and rv_tangram_view lookups resolve against it.
        LayoutInflater.from(context).inflate(R.layout.app_view_live_top_matter, this, true)
    }

    override fun cellInited(cell: BaseCell<*>) {
        setOnClickListener(cell)
        // 暴光
        cell.serviceManager?.apply {
            getService(ExposureSupport::class.java)?.onTrace(this@LiveTopMatterView, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        // The extras are turned into JSON text and parsed again to get a typed bean. The parsed
        // bean must contain a list, because it is dereferenced with !!.
        val json: String = cell.extras.toString()

        val info = GsonUtils.fromJson(json, TangramItemBean::class.java)
        val list = info.list!!
        val children = info.children

        //广告位
        banner_app_view.setAutoPlayAble(list.size != 1)
        // Each banner page is an ImageView loaded from its String URL model.
        banner_app_view.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
            GlideUtils.loadImage(context, model, itemView)
        } )
        // setData takes one caption per image, and every caption is empty. A missing moduleIconUrl
        // becomes an empty string, so both lists keep the length of list.
        val imageList = mutableListOf<String>()
        val strList= mutableListOf<String>()
        list.forEach {
            imageList.add(it.moduleIconUrl ?: "")
            strList.add("")
        }
        banner_app_view.setData(imageList, strList)
        // Clicking a banner page sets a fixed serviceId on that list item before navigating, so
        // the bean passed on carries it.
        banner_app_view.setDelegate(BGABanner.Delegate<View, Any> { banner, itemView, model, position ->
            list[position].serviceId = "SHB01222"
            ARouterUtils.navigationMatter(context,list[position])
        })

        //九宫格图标
        val adapter = MyAdapter()
        rv_tangram_view.adapter = adapter
        rv_tangram_view.layoutManager = GridLayoutManager(context, 4)
        adapter.setNewData(children)
        adapter.setOnItemClickListener { _, view, position ->
            adapter.getItem(position)?.let {
                ARouterUtils.navigationMatter(context,it)
            }
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
    }

    inner class MyAdapter : BaseQuickAdapter<TangramItemBean,BaseViewHolder>(R.layout.app_item_live_top_matter_view) {

        /**
         * Binds each child's mainName as its label and its moduleIconUrl as its icon.
         */
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_app_view,item.mainName)
            helper.getView<ImageView>(R.id.iv_app_view).let { GlideUtils.loadImage(mContext,item.moduleIconUrl, it) }
        }
    }
}
