/*
 * A card view lists service entries in a RecyclerView and stays hidden until showServiceList gets
 * a non-empty list. The inner adapter fills each row with an action label, a divider and an
 * optional colored tag. The init block inflates the layout, paints gradient backgrounds, attaches
 * the adapter and sets click handlers. Tapping a row copies its url, id and routeType into a
 * TangramItemBean and passes it to ARouterUtils.navigationMatter, while the header button opens a
 * web route.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy.commonsdk.entity.ListBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.RegexUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.R as TangramR
import com.mivaza.module_app.R
import com.mivaza.module_app.mvp.model.entity.ServiceListBean

/**
 *Describe:办事+
 */
class MineServiceView @JvmOverloads constructor(context:Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared above the init block so it is already built when init attaches it to the
     * RecyclerView, since Kotlin runs initializers in declaration order.
     */
    val adapter = MyAdapter()

    inner class MyAdapter:BaseQuickAdapter<ServiceListBean,BaseViewHolder>(R.layout.app_item_mine_service_view){
        override fun convert(helper: BaseViewHolder, item: ServiceListBean) {

            val tvAppValue = helper.getView<TextView>(R.id.tv_app_value_item)
            val tagValue = helper.getView<TextView>(R.id.tv_app_tag_item)

            tvAppValue.background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#81D58B"),Color.parseColor("#5FC583")),45)

            // matterType chooses the label: "1" gives query and "3" gives appointment. "2" and any
            // other value, null included, fall back to handle.
            helper.setText(R.id.tv_app_value_item,when(item.matterType){
                "2"-> "去办理"
                "1"-> "去查询"
                "3"-> "去预约"
                else-> "去办理"
            })

            // The divider is hidden only on the last row. For example, with 3 items, rows 0 and 1
            // show it and row 2 does not.
            helper.setVisible(R.id.view_app_divider,helper.layoutPosition!=itemCount - 1)

            // With no tags, the tag view is removed from the layout and the name gets a "・" bullet
            // prefix instead.
            if (item.tagInfos.isNullOrEmpty()){
                tagValue.visibility = View.GONE
                helper.setText(R.id.tv_app_key_item,"・${item.mainName}")
            }else{
                helper.setText(R.id.tv_app_key_item,item.mainName)
                tagValue.visibility = View.VISIBLE
                tagValue.text = item.tagInfos?.firstOrNull()?.tagName

                // This collects six-digit hex colors such as "#A1B2C3" from the first tag's CSS
                // style. When there is no style, an empty string is searched and nothing matches.
                val splitList = RegexUtils.getMatches("#([A-Fa-f0-9]{6})",item.tagInfos?.firstOrNull()?.tagCssStyle?:"")

                // The first match is used for both gradient ends, so the tag gets a flat color.
                // When nothing matches, the default color is used.
                val firstHex = splitList?.firstOrNull()?.takeIf {
                    it.isNotEmpty()
                }?:"#F0AC5F"

                tagValue.setBackground(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    Color.parseColor(firstHex),Color.parseColor(firstHex)),
                    floatArrayOf(0f,6f,0f,6f))
            }
        }

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_mine_service,this)

        // The card starts hidden so it never shows empty before data arrives.
        reset()

        findViewById<TextView>(R.id.tv_app_next_view).background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#F8C488"),Color.parseColor("#FAB364")),floatArrayOf(0f,6f,0f,12f),1,ContextCompat.getColor(Utils.getApp(), TangramR.color.public_white))

        findViewById<ConstraintLayout>(R.id.cl_app_view).background = DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#F8E7E1"),ContextCompat.getColor(context, R.color.public_white)),floatArrayOf(6f,6f,6f,6f),1,ContextCompat.getColor(context, R.color.public_white))

        findViewById<RecyclerView>(R.id.rv_app_view).let {
            it.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off so the list moves with its scrolling parent instead of
            // scrolling on its own.
            it.isNestedScrollingEnabled = false

            it.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->

                adapter.getItem(position)?.run {
                    val itemBean = TangramItemBean()
                    itemBean.url = url
                    itemBean.id = id.toString()
                    itemBean.routeType = routeType
                    itemBean.serviceId = "SHB0120510"
                    ARouterUtils.navigationMatter(context,itemBean)

                }
            }
        }

        findViewById<TextView>(R.id.tv_app_next_view).setOnClickListener {
            // The escaped dollar signs keep ${idCard} and ${accessToken} as literal text in the
            // URL rather than Kotlin string templates.
            ARouterUtils.navigationWeb(context,"/html/shbStaticPageV3/#/serveRec?idCard=\${idCard}&accessToken=\${accessToken}")
        }

    }

    fun showServiceList(rspInfo: ListBean<ServiceListBean>?){

        // A null response, a null list and an empty list all hide the whole view.
        if (rspInfo?.list.isNullOrEmpty()){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
            // setNewData replaces the adapter's items instead of appending to them.
            adapter.setNewData(rspInfo?.list)
        }

    }

    fun reset(){

        // Only visibility changes here, so the adapter keeps its earlier items.
        visibility = View.GONE
    }


}
