/*
 * Shows a row of four tab titles in a MagicIndicator and lets a Tangram cell track which one is
 * chosen. On each bind, initMagicIndicator builds a fresh navigator whose title views recolor
 * themselves on selection. On a tap, a title writes its index into the cell and forwards the click
 * to the cell's listener registered in cellInited. A FragmentContainerHelper drives the selected
 * state, and the first selected tab comes from the cell's "position" parameter.
 */
package com.mivaza.module_app.mvp.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sy.commonres.view.indicator.CommonPagerIndicator
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.Utils
import com.mivaza.module_app.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 企业服务-主题切换
 */
class EnterpriseWorkTabMatterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
    /**
     * Tab labels; the adapter's count and each title's text both come from this list, so adding an
     * entry adds a tab.
     */
    private val list = listOf("生命周期", "主题办事", "区级办事", "部门办事")
    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_enterprise_work_tab_matter, this, true)
    }

    /**
     * Runs on every bind, so each bind replaces the navigator and its title views rather than
     * updating them.
     */
    override fun postBindView(cell: BaseCell<*>?) {
        initMagicIndicator(cell)
    }

    override fun cellInited(cell: BaseCell<*>?) {
        // The cell is the click listener, so a tab tap that calls performClick reaches the
        // cell's own handler.
        setOnClickListener(cell)
        // Throws if cell is null; exposure is reported only when the cell has a service manager
        // that offers ExposureSupport.
        cell!!.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this, cell, cell.type)
    }

    override fun postUnBindView(cell: BaseCell<*>?) {}

    /**
     * 初始化标题
     */
    private fun initMagicIndicator(cell: BaseCell<*>?) {
        // The helper owns the selection: handlePageSelected animates the indicator with a 300 ms
        // overshoot and calls onSelected or onDeselected on the title views.
        val helper = FragmentContainerHelper(findViewById<View>(R.id.magicIndicator) as MagicIndicator)
        helper.setInterpolator(OvershootInterpolator(2.0f))
        helper.setDuration(300)
        val navigator = CommonNavigator(Utils.getApp())
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val publicPagerTitleView = CommonPagerTitleView(context)
                publicPagerTitleView.setContentView(R.layout.app_view_enterprise_work_tab)
                val textView = publicPagerTitleView.findViewById<TextView>(R.id.tv_app)
                textView.text = list[index]
                publicPagerTitleView.setOnClickListener {
                    // Both index fields are written before performClick, so the cell's click
                    // handler reads the index of the tab just tapped.
                    cell?.pos = index
                    cell?.position = index
                    this@EnterpriseWorkTabMatterView.performClick()
                    helper.handlePageSelected(index)
                }
                publicPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.public_white))
                        textView.background = DrawableUtils.getRoundRectDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#95C7FF"),
                                Color.parseColor("#5788FF")),
                            45
                        )
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.setTextColor(Color.parseColor("#979797"))
                        textView.setBackgroundResource(R.drawable.public_sp45_winbg_winbg)
                    }

                    // Left empty, so colors switch only on a full select or deselect, not partway
                    // through the transition.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                }
                return publicPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
               return CommonPagerIndicator(context)
            }
        }
        // The navigator must be attached before handlePageSelected below; otherwise no title views
        // exist to receive the initial selection.
        findViewById<MagicIndicator>(R.id.magicIndicator).navigator = navigator
        // Only a null parameter falls back to tab 0; a present value must parse as an Int and
        // should be 0 to 3 to name one of the four tabs.
        val position = cell?.optStringParam("position")?.toInt()?:0
        helper.handlePageSelected(position)
    }
}
