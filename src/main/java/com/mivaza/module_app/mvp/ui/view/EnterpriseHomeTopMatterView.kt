/*
 * Builds a Tangram cell view for an enterprise home header: an image banner, a four-column grid of
 * entries, and a label showing the user's associated enterprise. The constructor inflates the
 * layout and moves the label below the status bar. On each bind, postBindView parses the cell's
 * extras into a TangramItemBean, feeds its list to the banner and its children to the grid, and
 * routes taps through ARouterUtils.navigationMatter. The view registers on the EventBus in
 * postBindView and unregisters in postUnBindView, so login events that arrive between the two
 * refresh the enterprise label.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.StatusBarUtil
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.BuriedPointHelper
import com.sy.commonsdk.util.GlideUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.SizeUtils
import com.sy.commonsdk.util.UserHelper
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

import org.simple.eventbus.Subscriber

/**
 * Tangram drives this view through ITangramViewLifeCycle by calling cellInited, then postBindView,
 * and postUnBindView when the cell is unbound.
 */
class EnterpriseHomeTopMatterView(context: Context) : LinearLayout(context), ITangramViewLifeCycle {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_enterprise_home_top_matter, this, true)
        val enterpriseAssociated = findViewById<TextView>(R.id.tv_enterprise_associated)
        val constraintLayout = enterpriseAssociated.layoutParams as ConstraintLayout.LayoutParams
        //留出状态栏高度
        constraintLayout.topMargin = StatusBarUtil.getStatusBarHeight(context) + SizeUtils.dp2px(73f)
        // The top margin is the status bar height plus 73dp; for example, a 24px status bar at
        // density 3 gives 24 + 219 = 243px. Assigning the params back makes the view lay out again
        // with that margin.
        findViewById<TextView>(R.id.tv_enterprise_associated).layoutParams = constraintLayout
    }

    override fun cellInited(cell: BaseCell<*>) {
        // The whole view forwards clicks to the cell, so Tangram's own click handling applies to
        // it.
        this.setOnClickListener(cell)
        // Exposure is reported only when the cell has a service manager, and the ExposureSupport
        // lookup is null-safe in case that service is not registered.
        if (cell.serviceManager!=null){
            val exposureSupport =
                cell.serviceManager?.getService(
                    ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    override fun postBindView(cell: BaseCell<*>) {
        EventBusManager.getInstance().register(this)
        //取出附加信息参数
        val jsonStr = cell.extras.toString()
        //转为实体类
        val tangramItemBean = GsonUtils.fromJson(jsonStr, TangramItemBean::class.java)
        //用模板字段取值
        val bannerList = tangramItemBean.list!!
        val children = tangramItemBean.children

        // Auto-play is off only when there is exactly one banner entry, so a single image stays
        // still, while zero or several entries leave auto-play on.
        findViewById<BGABanner>(R.id.banner_app_view).setAutoPlayAble(bannerList.size != 1)
        findViewById<BGABanner>(R.id.banner_app_view).setAdapter(object : BGABanner.Adapter<ImageView?, String?> {
            override fun fillBannerItem(banner: BGABanner?, imageView: ImageView?, feedImageUrl: String?, position: Int) {
                GlideUtils.loadImage(context, feedImageUrl, imageView)
            }
        })
        val images= mutableListOf<String>()
        val titles= mutableListOf<String>()

        // Each entry adds its icon URL, or an empty string when absent, plus an empty title, so
        // images, titles and bannerList stay index-aligned and the click position maps back to the
        // right entry.
        bannerList.forEach { item->
            images.add(item.moduleIconUrl ?: "")
            titles.add("")

        }
        findViewById<BGABanner>(R.id.banner_app_view).setData(images, titles)

        findViewById<BGABanner>(R.id.banner_app_view).setDelegate(object : BGABanner.Delegate<View?, Any?> {
            override fun onBannerItemClick(banner: BGABanner?, view: View?, model: Any?, position: Int) {
                // The tapped entry is given a fixed serviceId before routing, which changes the
                // item inside bannerList itself.
                bannerList[position].serviceId = "SHB01222"
                ARouterUtils.navigationMatter(context,bannerList[position])
            }
        })


        // A fresh adapter and grid layout manager are installed on every bind, replacing any from
        // the previous cell.
        val adapter = MyAdapter()
        findViewById<RecyclerView>(R.id.rv_tangram_view).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_tangram_view).layoutManager = GridLayoutManager(context,4)

        adapter.setNewData(children)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // getItem returns null for a position outside the data, and such clicks are
                // ignored.
                val item = adapter.getItem(position)
                if (item!=null){
                    LogUtils.debugInfo(GsonUtils.toJson(item))
                    ARouterUtils.navigationMatter(context,item)
                }

            }
        })

        val userInfoBean = UserHelper.getUserInfo()
        val enterpriseName = userInfoBean.enterpriseName
        // The same enterprise-name check runs in onLoginSuccessEvent, so both paths show either
        // the saved name with the hint hidden or the prompt text with the hint visible.
        if (enterpriseName!=null){
            findViewById<TextView>(R.id.tv_enterprise_associated).setText(enterpriseName)
            findViewById<TextView>(R.id.tv_app_associated_hint).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.tv_enterprise_associated).setText("选择关联企业/机构")
            findViewById<TextView>(R.id.tv_app_associated_hint).visibility=View.VISIBLE
        }
        // The label and the hint record the same buried point and open the same
        // affiliated-enterprise route.
        findViewById<TextView>(R.id.tv_enterprise_associated).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                BuriedPointHelper.buriedPoint("SHB01223")
                ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean(
                        "关联企业",
                        "1",
                        "/enterprise/AffiliatedEnterprise"
                    ))
            }
        })
        findViewById<TextView>(R.id.tv_app_associated_hint).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                BuriedPointHelper.buriedPoint("SHB01223")
                ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean(
                        "关联企业",
                        "1",
                        "/enterprise/AffiliatedEnterprise"
                    ))
            }
        })
    }

    /**
     * This unregister pairs with the register in postBindView.
     */
    override fun postUnBindView(cell: BaseCell<*>?) {
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Events are matched by tag, and only codes 1, 6, 12 and 15 refresh the label; any other code
     * is ignored.
     */
    @Subscriber(tag = "loginlogin_success")
    fun onLoginSuccessEvent(loginSuccess:Int) {
        if (loginSuccess == 1||loginSuccess==6||loginSuccess==12||loginSuccess==15){
            val userInfoBean = UserHelper.getUserInfo()
            val enterpriseName = userInfoBean.enterpriseName
            if (enterpriseName!=null){
                findViewById<TextView>(R.id.tv_enterprise_associated).setText(enterpriseName)
                findViewById<TextView>(R.id.tv_app_associated_hint).visibility=View.GONE
            }else{
                findViewById<TextView>(R.id.tv_enterprise_associated).setText("选择关联企业/机构")
                findViewById<TextView>(R.id.tv_app_associated_hint).visibility=View.VISIBLE
            }
        }
    }


    inner class MyAdapter(
    ) : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.app_item_enterprise_home_matter_view) {
        /**
         * Each row shows the entry's name and icon.
         */
        override fun convert(helper: BaseViewHolder, item: TangramItemBean) {
            helper.setText(R.id.tv_app_view,item.mainName)
            // Two specific names tag the item view, and every other item clears the tag, so a
            // recycled holder does not keep a tag from an earlier item.
            if (item.mainName== "惠企政策"||item.mainName== "政策服务"){
                helper.itemView.tag= "huiqizc"
            }else{
                helper.itemView.tag= null
            }
            GlideUtils.loadImage(mContext,item.moduleIconUrl,helper.getView(R.id.iv_app_view))
        }

    }
}
